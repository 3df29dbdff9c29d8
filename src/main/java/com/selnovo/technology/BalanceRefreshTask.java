/*
 * Timer job that repeats the owning activity's login with its stored email and password each time
 * it runs.
 */
package com.selnovo.technology;

import java.util.TimerTask;

public final class BalanceRefreshTask extends TimerTask {
    public final BalanceHistoryAll activity;

    public BalanceRefreshTask(BalanceHistoryAll activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.login(activity.email, activity.password);
    }
}
