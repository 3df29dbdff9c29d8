/*
 * Saved-state provider for an AppCompatActivity; the Bundle it returns is what the registry stores
 * for it.
 */
package d;

import android.os.Bundle;

public final class AppCompatSavedStateProvider implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    /**
     * Held only so that saveState can reach the activity's delegate.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;

    public AppCompatSavedStateProvider(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        // Always returns a new empty Bundle. activity.getDelegate() is called only for its side effects.
        Bundle outState = new Bundle();
        activity.getDelegate();
        return outState;
    }
}
