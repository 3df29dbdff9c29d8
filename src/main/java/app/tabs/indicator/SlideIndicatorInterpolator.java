package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class SlideIndicatorInterpolator extends com.google.android.material.tabs.TabIndicatorInterpolator {

  @Override
  public final void updateIndicatorForOffset(
      TabLayout tabLayout, View selectedTitle, View selectedTitle2, float fraction, Drawable tabSelectedIndicator) {
    RectF from = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, selectedTitle);
    RectF to = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, selectedTitle2);
    // Equal left edges, as when both views are the same tab, count as backward and take the second
    // pair of curves.
    boolean isForward = from.left < to.left;
    float fromRightFraction;
    float toLeftFraction;
    // Moving forward, the left edge accelerates and the right edge decelerates; the reverse going back.
    if (isForward) {
      // At fraction 0.5 these give about 0.29 and 0.71. Both are 0 at fraction 0 and 1 at fraction
      // 1.
      fromRightFraction = (float) (1 - Math.cos(fraction * Math.PI / 2));
      toLeftFraction = (float) (Math.sin(fraction * Math.PI / 2));
    } else {
      fromRightFraction = (float) (Math.sin(fraction * Math.PI / 2));
      toLeftFraction = (float) (1 - Math.cos(fraction * Math.PI / 2));
    }

    int left = AnimationUtils.lerp((int) from.left, (int) to.left, fromRightFraction);
    int right =
        AnimationUtils.lerp(
            (int) from.right, (int) to.right, toLeftFraction);

    // Only left and right change; top and bottom are read back from the current bounds.
    tabSelectedIndicator.setBounds(
        left,
        tabSelectedIndicator.getBounds().top,
        right,
        tabSelectedIndicator.getBounds().bottom);
  }
}
