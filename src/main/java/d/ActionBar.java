/*
 * Abstract base for an action bar. Menu operations (open, close, invalidate, menu key events)
 * default to returning false, startActionMode defaults to null, and onDestroy does nothing. Every
 * other member is abstract and must be supplied by a subclass. The nested LayoutParams adds a
 * gravity to margin layout parameters for child widgets.
 */
package d;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class ActionBar {

    /**
     * False reports that the base class did not handle the request; subclasses that have a menu
     * override it.
     */
    public boolean closeOptionsMenu() {
        return false;
    }

    public abstract boolean collapseActionView();

    public abstract void dispatchMenuVisibilityChanged(boolean isVisible);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public boolean invalidateOptionsMenu() {
        return false;
    }

    public abstract void onConfigurationChanged();

    public void onDestroy() {

    }

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    public boolean openOptionsMenu() {
        return false;
    }

    public abstract void setDefaultDisplayHomeAsUpEnabled(boolean enabled);

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setHomeActionContentDescription(int resId);

    public abstract void setHomeAsUpIndicator(androidx.appcompat.graphics.drawable.DrawerArrowDrawable indicator);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void setWindowTitle(CharSequence title);

    /**
     * Returns null, meaning no action mode was started, unless a subclass overrides it.
     */
    public androidx.appcompat.view.ActionMode startActionMode(androidx.appcompat.view.ActionMode.Callback callback) {
        return null;
    }

    public interface OnMenuVisibilityListener {
        void onMenuVisibilityChanged();
    }

    /**
     * Per-child layout information with a gravity for the widget.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Gravity for the widget.
         */
        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams() {
            super(WRAP_CONTENT, WRAP_CONTENT);
            // The body runs after the field initializer, so default-built params end up at start
            // and vertically centered rather than NO_GRAVITY.
            gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // android:layout_gravity is read as the gravity, and NO_GRAVITY is used when the
            // attribute is absent.
            final TypedArray array = c.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.ActionBarLayout);
            gravity = array.getInt(androidx.appcompat.R.styleable.ActionBarLayout_android_layout_gravity, Gravity.NO_GRAVITY);
            // Recycling hands the TypedArray back for reuse; gravity must be read before this
            // point.
            array.recycle();
        }

        /**
         * Generic source params carry no gravity, so it keeps the field's NO_GRAVITY default.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            // Copied separately because the MarginLayoutParams copy constructor brings over only
            // size and margins.
            this.gravity = source.gravity;
        }

    }
}
