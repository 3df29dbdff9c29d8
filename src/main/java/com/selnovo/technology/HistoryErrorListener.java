package com.selnovo.technology;

public final class HistoryErrorListener implements r1.p_2.a_2 {
    public final BalanceHistoryAll activity;

    public HistoryErrorListener(BalanceHistoryAll activity) {
        this.activity = activity;
    }

    @Override
    public final void b(r1.s_2 error) {
        // Network failures end in the same dialog as unparsable responses.
        activity.showNoDataDialog();
    }
}
