/*
 * Holds the coroutine context of a suspended computation and the intercepted form of that
 * computation. When the computation ends, releaseIntercepted hands that form back to the context's
 * ContinuationInterceptor.
 */
package o8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public final CoroutineContext context;

    public transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> completion) {
        // With a null completion, the stored context is null as well.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext context = this.context;
        // Intrinsics.checkNotNull throws a NullPointerException here when no context was stored.
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public final void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // There is nothing to release when no intercepted form was recorded, or when this
        // continuation was its own intercepted form.
        if (intercepted != null && intercepted != this) {
            CoroutineContext ctx = this.context;
            Intrinsics.checkNotNull(ctx);
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            CoroutineContext.Element element = ctx.get(key);
            // The context must hold a ContinuationInterceptor; if it has none, this check throws
            // before the cast.
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        // This runs in every case, so after a release the field always holds
        // CompletedContinuation.INSTANCE.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
