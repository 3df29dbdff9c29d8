/*
 * Sends a balance update for one account through a Volley queue that this object owns, and reports
 * the outcome through one callback. updateBalance wraps its five strings in a BalanceUpdateRequest
 * aimed at the fixed update endpoint and queues it. The callback later gets either the raw server
 * text with true or the error message with false.
 */
package com.selnovo.technology;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceUpdater {
    public static final String updateUrl;
    public final RequestQueue requestQueue;

    static {
        updateUrl = "https://drivepack.example/app/update_user_tk.php";
    }

    public BalanceUpdater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each updater gets its own queue. Volley.newRequestQueue starts the queue's dispatcher
        // threads at once, so every instance keeps its own threads running.
        this.requestQueue = Volley.newRequestQueue(context);
    }

    public final void updateBalance(String mobileNumber, String userPassword, String currentBalance, String amount, String previousBalance, BalanceUpdateCallback callback) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobile");
        Intrinsics.checkNotNullParameter(userPassword, "password");
        Intrinsics.checkNotNullParameter(currentBalance, "currentbalance");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(previousBalance, "previous_balance");
        // String.valueOf turns a null error message into the text "null", so a failure never hands
        // the callback a null result.
        Response.ErrorListener errorListener = error -> callback.onResult(String.valueOf(error.getMessage()), false);
        Response.Listener<String> responseListener = response -> callback.onResult(response, true);
        // The argument order matters: currentBalance goes to the new_balance field and amount goes
        // to recently_add_balance.
        BalanceUpdateRequest balanceUpdateRequest = new BalanceUpdateRequest(mobileNumber, userPassword, currentBalance, amount, previousBalance, updateUrl, responseListener, errorListener);
        requestQueue.add(balanceUpdateRequest);
    }

    public interface BalanceUpdateCallback {
        public void onResult(String result, boolean success);
    }
}
