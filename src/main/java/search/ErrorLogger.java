/*
 * A coroutine exception handler that only prints the stack trace of each throwable it receives.
 */
package search;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;

public final class ErrorLogger extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ErrorLogger() {
        // Registering under CoroutineExceptionHandler.Key lets coroutines find this element as
        // their handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        throwable.printStackTrace();
    }
}
