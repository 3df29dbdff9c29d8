/*
 * Posted task that hides MainActivity's balance view and shows its shade layout, swapping which of
 * the two is visible.
 */
package com.selnovo.technology;

import android.view.View;

public final class ShowContentRunnable implements Runnable {
    public final MainActivity activity;

    public ShowContentRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.balanceViewLayout.setVisibility(View.GONE);
        activity.shadeLayout.setVisibility(View.VISIBLE);
    }
}
