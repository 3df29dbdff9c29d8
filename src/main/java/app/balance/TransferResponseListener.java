package app.balance;

import android.widget.Toast;

public final class TransferResponseListener implements r1.p_2.b_2 {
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
    public void c(Object obj) {
        String response = (String) obj;
        if (response.contains("successfully")) {
            UpdateUserRepository repository = new UpdateUserRepository(holder.context);
            String currentBalance = String.valueOf((int) (Double.parseDouble(previousBalance) + Double.parseDouble(amount)));
            BalanceUpdateCallback callback = new BalanceUpdateCallback(this);
            // The update request carries only the credentials
            UpdateBalanceRequest request = new UpdateBalanceRequest(mobile, password, UpdateUserRepository.apiUrl,
                    new d1.a_2(11, callback), new d3.p_2(4, callback));
            repository.requestQueue.a(request);
        }
        Toast.makeText(holder.context, response, Toast.LENGTH_SHORT).show();
    }
}
