package search;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ErrorLogger() {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * Only prints the stack trace. The exception is neither rethrown nor stored.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
