// Stand-in for the image slider library's view (com.smarteist:autoimageslider is not served here):
// shows one page of its adapter at a time and, while auto-cycling, moves to the next page every
// scroll-time seconds (direction 0: to the right, wrapping round). Not the library's code.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private SliderViewAdapter adapter;
    private int position;
    private int direction;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 0) {
                // Here direction 2 moves right like 0, whereas the library goes back and forth.
                showPage((position + (direction == 1 ? count - 1 : 1)) % count);
            }
            if (autoCycle) {
                postDelayed(this, scrollTimeInSec * 1000L);
            }
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            removeCallbacks(next);
        }
    }

    public void startAutoCycle() {
        removeCallbacks(next);
        autoCycle = true;
        postDelayed(next, scrollTimeInSec * 1000L);
    }

    @SuppressWarnings("unchecked")
    private void showPage(int page) {
        removeAllViews();
        position = page;
        if (adapter == null || page >= adapter.getCount()) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, page);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
