/*
 * Stand-in: the served Material 1.2.1 has no tab indicator interpolator (the versions that have
 * one don't build with this aapt). Holds what the app's fade and slide indicators use.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class TabIndicatorInterpolator {

  /** The span the indicator takes under a tab: the tab view's bounds, or empty without a tab. */
  public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
    if (tab == null) {
      return new RectF();
    }
    // This stub ignores tabLayout and always spans the whole tab. Material narrows the span to the
    // tab's content unless the indicator is full width.
    return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
  }

  /** Places the indicator for a move from one tab to the other, {@code offset} of the way along. */
  public abstract void updateIndicatorForOffset(
      TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator);
}
