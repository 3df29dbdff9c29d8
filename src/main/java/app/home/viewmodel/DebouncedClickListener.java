/*
 * Wraps a click listener so that clicks arriving within a set interval of the last handled click
 * are dropped. It uses elapsed realtime, which wall-clock changes do not affect.
 */
package app.home.viewmodel;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final long intervalMillis;
    /**
     * Starts at zero, so the first click passes whenever the time since boot is at least the
     * interval.
     */
    public long lastClickTime = 0;

    public DebouncedClickListener(long intervalMillis, ActionClickListener listener) {
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // ignore clicks that come sooner than intervalMillis after the last handled one
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis)
            return;
        listener.onClick(v);
        // The time is read after the wrapped handler returns, so the interval counts from the end
        // of a handled click. With a 1000 ms interval and a handler that finishes at 5000, the
        // next click is accepted from 6000.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
