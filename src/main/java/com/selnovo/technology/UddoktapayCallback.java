/*
 * Receives a payment status from the UddoktaPay library and passes it, with the result map, to a
 * PaymentResultTask run on UddoktapayMain's UI thread.
 */
package com.selnovo.technology;

import java.util.HashMap;

public final class UddoktapayCallback implements com.uddoktapay.android.UddoktaPay.PaymentCallback {
    public final UddoktapayMain main;

    public UddoktapayCallback(UddoktapayMain main) {
        this.main = main;
    }

    @Override
    public final void onPaymentStatus(String status, HashMap map) {
        this.main.runOnUiThread(new PaymentResultTask(this, map, status));
    }
}
