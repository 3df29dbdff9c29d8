/*
 * Animates the selected-tab indicator by fading it out on the old tab and back in on the new one,
 * jumping its horizontal bounds at the midpoint.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class FadeIndicatorInterpolator extends com.google.android.material.tabs.TabIndicatorInterpolator {

  @Override
  public final void updateIndicatorForOffset(
      TabLayout tabLayout,
      View startTitle,
      View endTitle,
      float fraction,
      Drawable tabSelectedIndicator) {
    float alpha;
    // Bounds switch from startTitle to endTitle at fraction 0.5, exactly when alpha reaches 0, so
    // the jump is not visible.
    RectF r = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, fraction < 0.5F ? startTitle : endTitle);

    // Fade out over the first half, then fade in on the new tab over the second half.
    if (fraction < 0.5F) {
      alpha =
          AnimationUtils.lerp(
              1.0F, 0.0F, (fraction - 0.0F) / (0.5F - 0.0F));
    } else {
      alpha =
          AnimationUtils.lerp(
              0.0F, 1.0F, (fraction - 0.5F) / (1.0F - 0.5F));
    }

    tabSelectedIndicator.setBounds(
        (int) r.left,
        tabSelectedIndicator.getBounds().top,
        (int) r.right,
        tabSelectedIndicator.getBounds().bottom);
    // Alpha in 0–1 is scaled to 0–255 and truncated; fraction 0.25 or 0.75 each gives lerp 0.5, so
    // 127.
    tabSelectedIndicator.setAlpha((int) (255.0F * alpha));

  }
}
