package d;

import android.os.Bundle;

public final class c implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final androidx.appcompat.app.AppCompatActivity a;

    public c(androidx.appcompat.app.AppCompatActivity activity) {
        this.a = activity;
    }

    @Override
    public final Bundle saveState() {
        // Always returns a new empty Bundle. a.getDelegate() is called only for its side effects.
        Bundle outState = new Bundle();
        a.getDelegate();
        return outState;
    }
}
