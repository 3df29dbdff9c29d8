package app.balance;

import com.selnovo.technology.data.BalanceAc;

public final class BalanceErrorListener implements r1.p_2.a_2 {
    public final BalanceAc balance;

    public BalanceErrorListener(BalanceAc balance) {
        this.balance = balance;
    }

    @Override
    public void b(r1.s_2 error) {
        balance.showNoDataDialog();
    }
}
