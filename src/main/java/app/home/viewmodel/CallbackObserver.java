/*
 * Adapts a Kotlin one-argument function to a LiveData observer, so each value the observed
 * LiveData delivers is passed straight to the stored callback.
 */
package app.home.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {

    public final int type;
    public final Function1 callback;

    public CallbackObserver(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch runs the same steps, so the type number chosen at construction does not
        // change what happens.
        switch (this.type) {
            case 0: {
                Function1 callback = this.callback;
                // Throws if the callback is null, so a null callback fails on the first change and
                // not when the observer is built.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 1: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            default: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
        }
    }
}
