package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Accessibility dismiss action: slides the view out by its own width, makes it fully
 * transparent and tells the behavior's dismiss listener.
 */
public final class SwipeDismissAccessibilityCommand implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissAccessibilityCommand(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        boolean dismissToLeft = false;
        // When the behavior's check on the view fails, nothing moves and the action reports it was
        // not handled.
        if (!this.behavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int swipeDirection = swipeDirection(this.behavior);
        // Slides left only for start-to-end under right-to-left layout or end-to-start under
        // left-to-right. Every other case slides right.
        if ((swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END || !isRtl)
                && (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START || isRtl)) {
            dismissToLeft = false;
        } else {
            dismissToLeft = true;
        }
        int width = view.getWidth();
        if (dismissToLeft) {
            // The offset is one full width. A 300 px view moves -300 px, which puts it just
            // outside its own bounds.
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        if (this.behavior.getListener() != null) {
            this.behavior.getListener().onDismiss(view);
        }
        return true;
    }

    /** SwipeDismissBehavior keeps the direction it was given in a field with no getter. */
    private static int swipeDirection(SwipeDismissBehavior behavior) {
        try {
            java.lang.reflect.Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
