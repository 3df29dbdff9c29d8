package app.balance;

import com.selnovo.technology.data.BalanceAc;

public final class BalanceErrorListener implements com.android.volley.Response.ErrorListener {
    public final BalanceAc balance;

    public BalanceErrorListener(BalanceAc balance) {
        this.balance = balance;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        balance.showNoDataDialog();
    }
}
