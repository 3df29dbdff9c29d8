/*
 * Handles a history row's button. If the adapter has a balance, it posts a balance claim built
 * from the clicked record and the adapter's stored credentials, with the app.balance listeners
 * handling the reply, and then hides the button. Otherwise it shows a fixed message as a long
 * toast and sends nothing.
 */
package com.selnovo.technology;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final model.PaymentRecord item;
    /**
     * This is the holder captured at bind time. Hiding its button lasts only until
     * onBindViewHolder makes it visible again when the holder is reused.
     */
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistoryItemClickListener(HistoryAdapter adapter, model.PaymentRecord item, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Without a balance no request is built, and only a long toast is shown.
        if (adapter.balance != null) {
            app.balance.ContextHolder contextHolder = new app.balance.ContextHolder(adapter.context);
            String email = item.email;
            String fullName = item.fullName;
            // The double becomes its Java text form, so 500 is sent as "500.0" to both the request
            // and the response listener.
            String amount = String.valueOf(item.amount);
            String transactionId = item.transactionId;
            String paymentMethod = item.paymentMethod;
            String senderNumber = item.senderNumber;
            String date = item.date;
            String userEmail = adapter.userEmail;
            String userPassword = adapter.userPassword;
            String balance = adapter.balance;
            app.balance.BalanceClaimRequest request = new app.balance.BalanceClaimRequest(new app.balance.BalanceClaimResponseListener(contextHolder, balance, amount, userEmail, userPassword), new app.balance.TransferErrorListener(contextHolder), email, fullName, amount, transactionId, paymentMethod, senderNumber, date);
            // A new request queue is created on every click that passes the balance check.
            com.android.volley.toolbox.Volley.newRequestQueue(contextHolder.context).add(request);
            // The button hides as soon as the request is handed off, before any response arrives.
            holder.payButton.setVisibility(View.GONE);
        } else {
            Context context = adapter.context;
            String message = "\u09ad\u09be\u09b2\u09cb\u09ad\u09be\u09ac\u09c7 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a6\u09bf\u09af\u09bc\u09c7 | \u098f\u0987 \u09aa\u09c7\u099c\u099f\u09bf \u0986\u09ac\u09be\u09b0 \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09c1\u09a8";
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
