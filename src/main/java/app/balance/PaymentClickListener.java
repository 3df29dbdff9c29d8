/*
 * Click handler for a payment row's button. When the adapter has a previousBalance and the payment
 * amount is exactly 99.0, it posts the payment's details as a BalanceHistoryRequest and hides the
 * button; otherwise it shows one of two toasts. TransferResponseListener handles the reply and
 * receives the previous balance, the amount and the adapter's mobile and password for its
 * follow-up request.
 */
package app.balance;

import android.view.View;
import android.widget.Toast;

import model.PaymentRecord;

public final class PaymentClickListener implements View.OnClickListener {
    public final PaymentAdapter adapter;
    public final PaymentRecord payment;
    public final PaymentAdapter.PaymentViewHolder holder;

    public PaymentClickListener(PaymentAdapter adapter, PaymentRecord payment, PaymentAdapter.PaymentViewHolder holder) {
        this.adapter = adapter;
        this.payment = payment;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.previousBalance != null) {
            double amount = payment.amount;
            // The check compares the double's string form: 99 and 99.0 both give "99.0" and match,
            // while 99.5 gives "99.5" and takes the toast branch.
            if (String.valueOf(amount).equals("99.0")) {
                ContextHolder contextHolder = new ContextHolder(adapter.context);
                BalanceHistoryRequest request = new BalanceHistoryRequest(new TransferResponseListener(
                        contextHolder, adapter.previousBalance, String.valueOf(amount), this.adapter.mobile, this.adapter.password
                ), new TransferErrorListener(contextHolder), this.payment.email,
                        this.payment.fullName, String.valueOf(amount), this.payment.transactionId, this.payment.paymentMethod,
                        this.payment.senderNumber, this.payment.date
                );
                // A new request queue is created from the adapter's context on every click.
                com.android.volley.toolbox.Volley.newRequestQueue(contextHolder.context).add(request);
                // Hiding the button blocks a second submission from this row until
                // onBindViewHolder makes it visible again.
                holder.detailsButton.setVisibility(View.GONE);
            } else {
                Toast.makeText(this.adapter.context, "\u098f\u0995\u099f\u09bf\u09ad \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09af\u09c7 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09a6\u09b0\u0995\u09be\u09b0 , \u09a4\u09be\u09b0 \u09b8\u09be\u09a5\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f\u099f\u09bf \u09ae\u09bf\u09b2\u09c7\u09a8\u09bf \u0964", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(adapter.context, "\u09ad\u09be\u09b2\u09cb\u09ad\u09be\u09ac\u09c7 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09b8\u0982\u09af\u09cb\u0997 \u09a6\u09bf\u09af\u09bc\u09c7 | \u098f\u0987 \u09aa\u09c7\u099c\u099f\u09bf \u0986\u09ac\u09be\u09b0 \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_LONG).show();
        }
    }
}
