/*
 * Slides the selected-tab indicator between two tabs, moving its left and right edges on separate
 * eased curves so it stretches and then shrinks.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class SlideIndicatorInterpolator extends com.google.android.material.tabs.TabIndicatorInterpolator {

  @Override
  public final void updateIndicatorForOffset(
      TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable tabSelectedIndicator) {
    RectF from = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
    RectF to = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);
    // Equal left edges count as not forward; either branch gives 0 at fraction 0 and 1 at fraction
    // 1, so the indicator still ends on the target bounds.
    boolean isForward = from.left < to.left;
    float leftFraction;
    float rightFraction;
    // Moving forward, the left edge accelerates and the right edge decelerates; the reverse going back.
    if (isForward) {
      // At fraction 0.5 the left edge has moved about 29% (1 − cos 45°) while the right edge has
      // moved about 71% (sin 45°), so the indicator widens mid-slide.
      leftFraction = (float) (1 - Math.cos(fraction * Math.PI / 2));
      rightFraction = (float) (Math.sin(fraction * Math.PI / 2));
    } else {
      leftFraction = (float) (Math.sin(fraction * Math.PI / 2));
      rightFraction = (float) (1 - Math.cos(fraction * Math.PI / 2));
    }

    // Bounds are truncated to int before interpolation, and the top and bottom are kept from the
    // current bounds.
    int left = AnimationUtils.lerp((int) from.left, (int) to.left, leftFraction);
    int right =
        AnimationUtils.lerp(
            (int) from.right, (int) to.right, rightFraction);

    tabSelectedIndicator.setBounds(
        left,
        tabSelectedIndicator.getBounds().top,
        right,
        tabSelectedIndicator.getBounds().bottom);
  }
}
