/*
 * Holds the status and field map handed over by UddoktapayCallback and, when run, writes them into
 * UddoktapayMain's resultText.
 */
package com.selnovo.technology;

import android.content.Intent;

import com.selnovo.technology.data.BalanceAc;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs on the UI thread with UddoktaPay's answer: shows the status and the payment's fields, and
 * hands a completed payment on, the activation payment to BalanceAc and a top-up to BalanceHistoryAll.
 */
public final class PaymentResultTask implements Runnable {
    public final UddoktapayCallback callback;
    public final HashMap map;
    public final String status;

    public PaymentResultTask(UddoktapayCallback callback, HashMap map, String status) {
        this.callback = callback;
        this.map = map;
        this.status = status;
    }

    @Override
    public final void run() {
        UddoktapayMain main = callback.main;
        // Example: status "COMPLETED" with the map {id=7} gives "COMPLETED\nid: 7"; a HashMap sets
        // no order when there are several entries.
        StringBuilder result = new StringBuilder(status);
        for (Object entry : map.entrySet()) {
            result.append('\n').append(((Map.Entry) entry).getKey()).append(": ").append(((Map.Entry) entry).getValue());
        }
        main.resultText.setText(result.toString());
        // This is an exact, case-sensitive match; a null status does not count as completed.
        if ("COMPLETED".equals(status)) {
            // activationAmount is the "activAmo" extra and is non-null only for the activation
            // payment; finish keeps the payment screen from being returned to.
            main.startActivity(new Intent(main, main.activationAmount != null ? BalanceAc.class : BalanceHistoryAll.class));
            main.finish();
        }
    }
}
