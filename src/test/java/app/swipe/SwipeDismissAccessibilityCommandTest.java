/*
 * Registers SwipeDismissAccessibilityCommand as the handler of a view's dismiss accessibility
 * action, then checks that performing the action reaches the behavior's OnDismissListener with
 * that same view.
 */
package app.swipe;

import static org.junit.Assert.assertSame;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissAccessibilityCommandTest {

    @Test
    public void theDismissActionTellsTheBehaviorsListener() {
        View bar = new View(RuntimeEnvironment.getApplication());
        // A one-element array lets the anonymous listener record the view, because a local it
        // captures must be effectively final.
        View[] dismissed = new View[1];
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                dismissed[0] = view;
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
        // The label is null, so only the command matters here.
        ViewCompat.replaceAccessibilityAction(bar, AccessibilityActionCompat.ACTION_DISMISS, null,
                new SwipeDismissAccessibilityCommand(behavior));

        bar.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_DISMISS, null);

        // assertSame requires the exact view the action ran on, not just an equal one.
        assertSame(bar, dismissed[0]);
    }
}
