package o8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class c extends BaseContinuationImpl {
    public final CoroutineContext p;

    public transient Continuation<Object> q;

    public c(Continuation<Object> completion) {
        // With a null completion, the stored context is null as well.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public c(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.p = context;
    }

    @Override
    public final CoroutineContext getContext() {
        CoroutineContext context = this.p;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public final void releaseIntercepted() {
        Continuation<Object> intercepted = this.q;
        if (intercepted != null && intercepted != this) {
            CoroutineContext ctx = this.p;
            Intrinsics.checkNotNull(ctx);
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            CoroutineContext.Element element = ctx.get(key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        this.q = CompletedContinuation.INSTANCE;
    }
}
