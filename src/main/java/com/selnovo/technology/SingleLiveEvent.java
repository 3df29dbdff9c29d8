/*
 * A MutableLiveData that delivers each setValue to observers at most once in total. setValue
 * raises the pending flag. Each observer is wrapped in a PendingDispatch function inside a
 * LiveEventObserver, and whichever wrapper first clears the flag with compareAndSet passes the
 * value on. A later redelivery of the same value, such as when an owner becomes active again,
 * finds the flag cleared and is dropped.
 */
package com.selnovo.technology;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends androidx.lifecycle.MutableLiveData<T> {
    @Override // androidx.lifecycle.MutableLiveData
    public final void observe(androidx.lifecycle.LifecycleOwner owner, final androidx.lifecycle.Observer<? super T> observer) {
        // This only logs a warning. The extra observer is still registered, and it races the
        // others for the one flag.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Forwards a value only once per setValue() call
        final class PendingDispatch extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            PendingDispatch() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object value) {
                // An atomic test-and-clear: of several wrappers notified for one value, exactly
                // one sees true.
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged((T) value);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        PendingDispatch dispatch = new PendingDispatch();
        super.observe(owner, new LiveEventObserver(0, dispatch));
    }

    @Override // androidx.lifecycle.MutableLiveData
    public final void setValue(T value) {
        // The flag is set before super because super.setValue dispatches to active observers
        // synchronously, and they must already see it raised. postValue also ends in setValue, so
        // it raises the flag as well.
        this.pending.set(true);
        super.setValue(value);
    }

    /**
     * Shared by every wrapper this instance creates, and false until the first setValue.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);
}
