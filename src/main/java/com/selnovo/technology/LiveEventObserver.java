/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Every change is passed straight to
 * the function, whatever classId holds, and the function's return value is discarded.
 * SingleLiveEvent creates it with classId 0 and its PendingDispatch function.
 */
package com.selnovo.technology;

public final class LiveEventObserver implements androidx.lifecycle.Observer {
    public final int classId;
    public final kotlin.jvm.functions.Function1 function;

    public LiveEventObserver(int classId, kotlin.jvm.functions.Function1 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.classId) {
            case 0:
                kotlin.jvm.functions.Function1 handler = this.function;
                // The null check throws before the call if the stored function is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                break;
            default:
                kotlin.jvm.functions.Function1 otherHandler = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherHandler, "$tmp0");
                otherHandler.invoke(value);
                break;
        }
    }
}
