package com.selnovo.technology;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends androidx.lifecycle.u<T> {
    @Override // androidx.lifecycle.u
    public final void d(androidx.lifecycle.p_2 owner, final androidx.lifecycle.v_2<? super T> observer) {
        if (c_3 > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Forwards a value only once per i() call
        final class PendingDispatch extends u8.g_2 implements t8.l_2 {
            PendingDispatch() {
                super(1);
            }

            @Override // t8.l_2
            public final Object b(Object value) {
                if (SingleLiveEvent.this.pending.compareAndSet(true, false)) {
                    observer.a(value);
                }
                return j8.i_2.a;
            }
        }
        PendingDispatch dispatch = new PendingDispatch();
        super.d(owner, new LiveEventObserver(0, dispatch));
    }

    @Override // androidx.lifecycle.u
    public final void i(T value) {
        this.pending.set(true);
        super.i(value);
    }

    public final AtomicBoolean pending = new AtomicBoolean(false);
}
