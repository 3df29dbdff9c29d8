package d;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selnovo.technology.R;

/**
 * Drawer listener that keeps a drawer arrow indicator in sync with the drawer's slide state
 * and updates the action bar's home content description when the drawer opens or closes.
 */
public final class b_2 implements DrawerLayout.DrawerListener {

    /**
     * Lets an implementing Activity supply its own {@link Delegate}.
     */
    public interface DelegateProvider {
        /**
         * @return the delegate to use for the drawer toggle
         */
        Delegate getDrawerToggleDelegate();
    }

    /**
     * Gives the toggle limited access to the hosting Activity's action bar.
     */
    public interface Delegate {

        /**
         * @return Up drawable from the action bar's theme
         */
        Drawable getThemeUpIndicator();

        /**
         * @return Themed context of the action bar
         */
        Context getActionBarThemedContext();

        /**
         * @return true if the action bar is in 'up' navigation mode
         */
        boolean isNavigationVisible();

        void setActionBarUpIndicator(DrawerArrowDrawable upDrawable, int contentDescRes);

        /**
         * Set the description the Up button represents to accessibility services.
         *
         * @param contentDescRes Description
         */
        void setActionBarDescription(int contentDescRes);

    }

    public final Delegate a;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;

    public final DrawerLayout mDrawerLayout;

    public DrawerArrowDrawable c_3;

    public boolean f = false;

    public b_2(Activity host, DrawerLayout drawerLayout) {
        // An Activity that provides its own delegate takes priority, and any other Activity gets
        // the framework action bar wrapper.
        if (host instanceof DelegateProvider) {
            a = ((DelegateProvider) host).getDrawerToggleDelegate();
        } else {
            a = new c(host);
        }

        mDrawerLayout = drawerLayout;

        mOpenDrawerContentDescRes = R.string.nav_open;
        mCloseDrawerContentDescRes = R.string.nav_close;

        // The indicator drawable is built from the action bar's themed context, or from the
        // Activity when there is no action bar.
        c_3 = new DrawerArrowDrawable(a.getActionBarThemedContext());

        a.getThemeUpIndicator();
    }

    /**
     * Toggles the drawer: closes it when it is open and opens it when it is closed,
     * as far as the drawer's lock mode allows.
     */
    public final void toggle() {
        // The lock mode is read before deciding. A drawer is closed only when the lock mode is not
        // 2, and opened only when it is not 1.
        final int drawerLockMode = mDrawerLayout.getDrawerLockMode(Gravity.START);
        // When there is no start drawer, drawerVisible is false, so the else branch throws unless
        // the lock mode is 1.
        final boolean drawerVisible = mDrawerLayout.isDrawerVisible(Gravity.START);
        if (drawerVisible && (drawerLockMode != 2)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if (drawerLockMode != 1) {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // When the drawer is fully open, the description is set to the close text, because the
        // next tap will close it.
        setPosition(1.0F);
        a.setActionBarDescription(mCloseDrawerContentDescRes);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        // When the drawer is fully closed, the description is set to the open text.
        setPosition(0.0F);
        a.setActionBarDescription(mOpenDrawerContentDescRes);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps the offset to the range 0 to 1. For example, 1.3 becomes 1.0 and -0.2 becomes
        // 0.0.
        final float value = (float) Math.min(1, Math.max(0, slideOffset));

        setPosition(value);
    }

    @Override
    public final void onDrawerStateChanged(int newState) {}

    public final void setPosition(float position) {
        // Only the exact ends, 0 and 1, change the vertical mirror. Values in between update only the progress.
        if (position == 1f) {
            c_3.setVerticalMirror(true);
        } else if (position == 0f) {
            c_3.setVerticalMirror(false);
        }
        c_3.setProgress(position);
    }


    public static final class c implements Delegate {
        public final Activity a;

        public c(Activity activity) {
            this.a = activity;
        }

        /**
         * True if the framework action bar shows its home-as-up affordance.
         */
        @Override
        public final boolean isNavigationVisible() {
            ActionBar actionBar = a.getActionBar();
            // Returns false when the Activity has no framework action bar.
            return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        @Override
        public final void setActionBarUpIndicator(DrawerArrowDrawable upDrawable,
                                            int contentDescRes) {
            ActionBar actionBar = a.getActionBar();
            // Does nothing when the Activity has no action bar.
            if (actionBar != null) {
                a_2.setHomeAsUpIndicator(actionBar, upDrawable);
                a_2.a(actionBar, contentDescRes);
            }
        }

        @Override
        public final Drawable getThemeUpIndicator() {
            // Reads homeAsUpIndicator from the actionBarStyle. The result is null when the theme
            // does not define it.
            final TypedArray array = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
            final Drawable result = array.getDrawable(0);
            array.recycle();
            return result;
        }

        @Override
        public final void setActionBarDescription(int contentDescRes) {
            ActionBar actionBar = a.getActionBar();
            if (actionBar != null) {
                a_2.a(actionBar, contentDescRes);
            }
        }

        @Override
        public final Context getActionBarThemedContext() {
            ActionBar actionBar = a.getActionBar();
            if (actionBar != null) {
                return actionBar.getThemedContext();
            }
            // Without an action bar, the Activity itself serves as the themed context.
            return a;
        }

        public static final class a_2 {
            public static void a(ActionBar actionBar,
                                 int contentDescRes) {
                actionBar.setHomeActionContentDescription(contentDescRes);
            }

            public static void setHomeAsUpIndicator(ActionBar actionBar,
                                                    Drawable upDrawable) {
                actionBar.setHomeAsUpIndicator(upDrawable);
            }
        }
    }

}
