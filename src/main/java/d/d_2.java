package d;

import android.content.Context;
import android.os.Bundle;

public final class d_2 implements androidx.activity.contextaware.OnContextAvailableListener {

    public final androidx.appcompat.app.AppCompatActivity a;

    public d_2(androidx.appcompat.app.AppCompatActivity activity) {
        this.a = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Calls installViewFactory on the delegate, then reads the androidx:appcompat key, then
        // calls onCreate with it, in that order.
        androidx.appcompat.app.AppCompatDelegate delegate = a.getDelegate();
        delegate.installViewFactory();
        Bundle state = a.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.onCreate(state);
    }
}
