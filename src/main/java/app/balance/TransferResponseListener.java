/*
 * Handles the reply to BalanceHistoryRequest. A reply containing "successfully" triggers an
 * AddBalanceRequest carrying the summed balance, queued on the repository's queue. Every reply,
 * whatever it says, is then shown as a toast.
 */
package app.balance;

import android.widget.Toast;

public final class TransferResponseListener implements com.android.volley.Response.Listener {
    public final ContextHolder holder;
    public final String previousBalance;
    public final String amount;
    public final String mobile;
    public final String password;

    public TransferResponseListener(ContextHolder holder, String previousBalance, String amount, String mobile, String password) {
        this.holder = holder;
        this.previousBalance = previousBalance;
        this.amount = amount;
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        if (response.contains("successfully")) {
            UpdateUserRepository repository = new UpdateUserRepository(holder.context);
            // Both strings are parsed as doubles, summed and truncated toward zero: 150.5 plus
            // 99.0 gives 249.5, which is sent as "249". A non-numeric string makes parseDouble
            // throw NumberFormatException here.
            String currentBalance = String.valueOf((int) (Double.parseDouble(previousBalance) + Double.parseDouble(amount)));
            UpdateUserHandler callback = new UpdateUserHandler(this);
            AddBalanceRequest request = new AddBalanceRequest(mobile, password, currentBalance, UpdateUserRepository.updateUrl,
                    new listener.AccountResponseListener(callback), new errorlistener.AccountErrorListener(callback));
            repository.queue.add(request);
        }
        Toast.makeText(holder.context, response, Toast.LENGTH_SHORT).show();
    }
}
