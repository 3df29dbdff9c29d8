package app.balance;

import com.selnovo.technology.data.BalanceAc;

public final class BalanceFailListener implements r1.p_2.a_2 {
    public final BalanceAc balance;

    public BalanceFailListener(BalanceAc balance) {
        this.balance = balance;
    }

    @Override
    public void b(r1.s_2 error) {
        balance.showNoDataDialog();
    }
}
