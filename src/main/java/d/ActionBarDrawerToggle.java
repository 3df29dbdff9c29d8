/*
 * Keeps a DrawerArrowDrawable whose progress follows the start drawer, and sets the action bar's
 * accessibility description to the open or close text through a Delegate. The constructor picks
 * the Delegate first, because the drawable is made from the Delegate's themed context. As the
 * drawer moves, onDrawerSlide, onDrawerOpened and onDrawerClosed all pass through setPosition, so
 * the arrow changes only there. toggle() acts on the drawer itself instead of reacting to it.
 */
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
public final class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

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

    /**
     * Set once in the constructor, and every action bar change goes through it, so a host that is
     * a DelegateProvider controls how the toggle touches its bar.
     */
    public final Delegate mActivityImpl;
    /**
     * String resources for the description: the open text is used while the drawer is closed, and
     * the close text while it is open.
     */
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;

    public final DrawerLayout mDrawerLayout;

    /**
     * The arrow drawable; setPosition gives it progress 0 when the drawer is closed and 1 when it
     * is open.
     */
    public DrawerArrowDrawable mSlider;

    public boolean mDrawerIndicatorEnabled = false;

    /**
     * drawerLayout is only stored, so toggle reads the drawer's visibility and lock mode fresh on
     * each call instead of copying them here.
     */
    public ActionBarDrawerToggle(Activity host, DrawerLayout drawerLayout) {
        // An Activity that provides its own delegate takes priority, and any other Activity gets
        // the framework action bar wrapper.
        if (host instanceof DelegateProvider) {
            mActivityImpl = ((DelegateProvider) host).getDrawerToggleDelegate();
        } else {
            mActivityImpl = new FrameworkActionBarDelegate(host);
        }

        mDrawerLayout = drawerLayout;

        // Both descriptions are fixed to the app's nav_open and nav_close strings; the constructor
        // takes no others.
        mOpenDrawerContentDescRes = R.string.nav_open;
        mCloseDrawerContentDescRes = R.string.nav_close;

        // The indicator drawable is built from the action bar's themed context, or from the
        // Activity when there is no action bar.
        mSlider = new DrawerArrowDrawable(mActivityImpl.getActionBarThemedContext());

        mActivityImpl.getThemeUpIndicator();
    }

    /**
     * Toggles the drawer: closes it when it is open and opens it when it is closed,
     * as far as the drawer's lock mode allows.
     */
    public final void toggle() {
        // The lock mode is read before deciding. A drawer is closed only when it is not locked open,
        // and opened only when it is not locked closed.
        final int drawerLockMode = mDrawerLayout.getDrawerLockMode(Gravity.START);
        // When there is no start drawer, drawerVisible is false, so the else branch throws unless
        // the drawer is locked closed.
        final boolean drawerVisible = mDrawerLayout.isDrawerVisible(Gravity.START);
        // Example: a visible drawer with LOCK_MODE_UNLOCKED closes; a visible drawer with
        // LOCK_MODE_LOCKED_OPEN falls to the else branch and is opened again.
        if (drawerVisible && (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        // When the drawer is fully open, the description is set to the close text, because the
        // next tap will close it.
        setPosition(1.0F);
        mActivityImpl.setActionBarDescription(mCloseDrawerContentDescRes);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        // When the drawer is fully closed, the description is set to the open text.
        setPosition(0.0F);
        mActivityImpl.setActionBarDescription(mOpenDrawerContentDescRes);
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        // Clamps the offset to the range 0 to 1. For example, 1.3 becomes 1.0 and -0.2 becomes
        // 0.0.
        setPosition(Math.min(1, Math.max(0, slideOffset)));
    }

    /**
     * Nothing is needed here, because the slide, opened and closed calls already cover the
     * indicator.
     */
    @Override
    public final void onDrawerStateChanged(int newState) {}

    /**
     * Expects a value from 0 to 1, and onDrawerSlide clamps before calling. Example: 0.4 sets
     * progress 0.4 and keeps the mirror the last end set, so an arrow leaving the open end stays
     * mirrored until it reaches 0.
     */
    public final void setPosition(float position) {
        // Only the exact ends, 0 and 1, change the vertical mirror. Values in between update only the progress.
        if (position == 1f) {
            mSlider.setVerticalMirror(true);
        } else if (position == 0f) {
            mSlider.setVerticalMirror(false);
        }
        mSlider.setProgress(position);
    }


    /**
     * Delegate over the platform android.app.ActionBar from getActionBar(); each method looks the
     * bar up again, so it sees a bar that was added or removed later.
     */
    public static final class FrameworkActionBarDelegate implements Delegate {
        public final Activity mActivity;

        public FrameworkActionBarDelegate(Activity activity) {
            this.mActivity = activity;
        }

        /**
         * True if the framework action bar shows its home-as-up affordance.
         */
        @Override
        public final boolean isNavigationVisible() {
            ActionBar actionBar = mActivity.getActionBar();
            // Returns false when the Activity has no framework action bar.
            return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        @Override
        public final void setActionBarUpIndicator(DrawerArrowDrawable upDrawable,
                                            int contentDescRes) {
            // Sets the drawable first and then the description, both on the same bar instance.
            ActionBar actionBar = mActivity.getActionBar();
            // Does nothing when the Activity has no action bar.
            if (actionBar != null) {
                Api18Impl.setHomeAsUpIndicator(actionBar, upDrawable);
                Api18Impl.setHomeActionContentDescription(actionBar, contentDescRes);
            }
        }

        @Override
        public final Drawable getThemeUpIndicator() {
            // Reads homeAsUpIndicator from the actionBarStyle. The result is null when the theme
            // does not define it.
            final TypedArray array = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
            final Drawable result = array.getDrawable(0);
            // The drawable is read before recycle, because the TypedArray must not be used after
            // it goes back to the system.
            array.recycle();
            return result;
        }

        @Override
        public final void setActionBarDescription(int contentDescRes) {
            // Same null check as the other methods: with no framework action bar, the description
            // is dropped.
            ActionBar actionBar = mActivity.getActionBar();
            if (actionBar != null) {
                Api18Impl.setHomeActionContentDescription(actionBar, contentDescRes);
            }
        }

        @Override
        public final Context getActionBarThemedContext() {
            ActionBar actionBar = mActivity.getActionBar();
            if (actionBar != null) {
                return actionBar.getThemedContext();
            }
            // Without an action bar, the Activity itself serves as the themed context.
            return mActivity;
        }

        /**
         * Thin static wrappers around two ActionBar calls that exist from API level 18.
         */
        public static final class Api18Impl {
            public static void setHomeActionContentDescription(ActionBar actionBar,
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
