/*
 * Handles the server's answer to a balance claim. When the text contains "successfully", it adds
 * the claimed amount to the previous balance and asks BalanceUpdater to store the new total, with
 * a TransferResultCallback for that second call. Whatever the answer, its text is shown as a short
 * toast.
 */
package app.balance;

import android.widget.Toast;

import com.selnovo.technology.BalanceUpdater;

import com.android.volley.Response;

public final class BalanceClaimResponseListener implements Response.Listener {
    public final ContextHolder holder;
    public final String previousBalance;
    public final String amount;
    public final String mobile;
    public final String password;

    @Override
    public final void onResponse(Object result) {
        // The listener is raw, so the body arrives as Object. The cast holds because the claim is
        // sent as a StringRequest.
        String response = (String) result;
        if (response.contains("successfully")) {
            BalanceUpdater updater = new BalanceUpdater(holder.context);

            double previous = Double.parseDouble(previousBalance);
            double added = Double.parseDouble(amount);
            // The sum is truncated to an int, so fractions are dropped: a previous balance of
            // "120.5" plus an amount of "50.75" gives 171. A value that is not a number makes
            // parseDouble throw before the update and the toast.
            int totalAmount = (int) (added + previous);

            updater.updateBalance(
                    mobile,
                    password,
                    Integer.toString(totalAmount),
                    amount,
                    previousBalance,
                    new TransferResultCallback(this)
            );
        }

        Toast.makeText(holder.context, response, Toast.LENGTH_SHORT).show();
    }

    public BalanceClaimResponseListener(ContextHolder holder ,
                                        String previousBalance,
                                        String amount,
                                        String mobile,
                                        String password) {

        this.holder = holder;
        this.previousBalance = previousBalance;
        this.amount = amount;
        this.mobile = mobile;
        this.password = password;
    }
}
