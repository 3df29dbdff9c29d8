/*
 * Volley error callback that ignores the error itself and asks the BalanceAc screen to show its
 * no-data dialog for any failed request.
 */
package app.balance;

import com.selnovo.technology.data.BalanceAc;

public final class BalanceFailListener implements com.android.volley.Response.ErrorListener {
    public final BalanceAc balance;

    public BalanceFailListener(BalanceAc balance) {
        this.balance = balance;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        balance.showNoDataDialog();
    }
}
