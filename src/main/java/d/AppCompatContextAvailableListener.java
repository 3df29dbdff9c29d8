/*
 * Runs when the activity's context becomes available and starts the AppCompat delegate with any
 * state saved under the androidx:appcompat key.
 */
package d;

import android.content.Context;
import android.os.Bundle;

public final class AppCompatContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final androidx.appcompat.app.AppCompatActivity activity;

    public AppCompatContextAvailableListener(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Calls installViewFactory on the delegate, then reads the androidx:appcompat key, then
        // calls onCreate with it, in that order.
        androidx.appcompat.app.AppCompatDelegate delegate = activity.getDelegate();
        // The view factory has to be installed before any layout is inflated.
        delegate.installViewFactory();
        // Consuming the state removes the entry, and the result is null on a fresh start.
        Bundle state = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreate(state);
    }
}
