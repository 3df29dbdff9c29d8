/*
 * Touch listener for the number view on AddBalanceActivity. A press schedules CopyNumberRunnable
 * on a Handler one second later. A release or cancel drops anything still pending, shows the hint
 * if the runnable has not set numberCopied, and resets that flag for the next touch.
 */
package com.selnovo.technology;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

// Holding for one second copies the number; a short tap only shows a hint.
public final class CopyNumberTouchListener implements View.OnTouchListener {
    public final AddBalanceActivity activity;
    public Handler handler;
    public boolean numberCopied;

    public CopyNumberTouchListener(AddBalanceActivity activity) {
        this.activity = activity;
        this.handler = new Handler();
        this.numberCopied = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.postDelayed(new CopyNumberRunnable(this), 1000);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears every pending item on this handler; only this listener posts to it, so no
                // other work is lost.
                handler.removeCallbacksAndMessages(null);
                if (!numberCopied) {
                    Toast.makeText(activity.getApplicationContext(), "long press to copy number", Toast.LENGTH_SHORT).show();
                }
                numberCopied = false;
                break;
        }
        // Returning true for every event keeps the whole gesture, including the release, coming to
        // this listener.
        return true;
    }
}
