package app.balance;

import android.widget.Toast;

import com.selnovo.technology.BalanceUpdater;

import com.android.volley.Response;

public final class BalanceClaimResponseListener implements Response.Listener {
    public final ContextHolder holder;
    public final String rechargeAmount;
    public final String currentBalance;
    public final String mobile;
    public final String fullName;

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        if (response.contains("successfully")) {
            BalanceUpdater updater = new BalanceUpdater(holder.context);

            double recharge = Double.parseDouble(rechargeAmount);
            double current = Double.parseDouble(currentBalance);
            int totalAmount = (int) (current + recharge);

            updater.updateBalance(
                    mobile,
                    fullName,
                    Integer.toString(totalAmount),
                    currentBalance,
                    rechargeAmount,
                    new TransferResultCallback(this)
            );
        }

        Toast.makeText(holder.context, response, Toast.LENGTH_SHORT).show();
    }

    public BalanceClaimResponseListener(ContextHolder holder ,
                                     String rechargeAmount,
                                     String currentBalance,
                                     String mobile,
                                     String fullName) {

        this.holder = holder;
        this.rechargeAmount = rechargeAmount;
        this.currentBalance = currentBalance;
        this.mobile = mobile;
        this.fullName = fullName;
    }
}
