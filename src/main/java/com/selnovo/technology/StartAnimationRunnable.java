/*
 * Posted task that starts an animation on MainActivity's shade layout. The animation is fixed at
 * construction, so every run plays the same one.
 */
package com.selnovo.technology;

import android.view.animation.Animation;

public final class StartAnimationRunnable implements Runnable {
    public final MainActivity activity;
    public final Animation animation;

    public StartAnimationRunnable(MainActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final void run() {
        activity.shadeLayout.startAnimation(animation);
    }
}
