/*
 * Puts a content view and a 100-wide start drawer into a bare DrawerLayout and wraps it in this
 * package's ActionBarDrawerToggle. The tests check that toggle() opens and closes the drawer, and
 * that it leaves the drawer as it is under either lock mode.
 */
package d;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerToggleTest {
    private DrawerLayout drawerLayout;
    private View drawer;
    private ActionBarDrawerToggle toggle;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        drawerLayout = new DrawerLayout(activity);
        drawerLayout.addView(new View(activity));
        drawer = new View(activity);
        // The START gravity marks the view as a drawer. Without it
        // DrawerLayout.isDrawerOpen(drawer) throws instead of answering.
        drawerLayout.addView(drawer, new DrawerLayout.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        toggle = new ActionBarDrawerToggle(activity, drawerLayout);
    }

    @Test
    public void toggleOpensAndClosesTheDrawer() {
        toggle.toggle();
        assertTrue(drawerLayout.isDrawerOpen(drawer));
        toggle.toggle();
        assertFalse(drawerLayout.isDrawerOpen(drawer));
    }

    @Test
    public void aLockedDrawerStaysAsItIs() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toggle.toggle();
        assertFalse(drawerLayout.isDrawerOpen(drawer));
        // LOCK_MODE_LOCKED_OPEN opens the drawer by itself, so the check below shows that toggle()
        // did not close it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
        toggle.toggle();
        assertTrue(drawerLayout.isDrawerOpen(drawer));
    }
}
