package search;

import c9.u;

import m8.f_2;

public final class ErrorLogger extends m8.a_2 implements u {
    public ErrorLogger() {
        super(u.a_2.o);
    }

    /**
     * Only prints the stack trace. The exception is neither rethrown nor stored.
     */
    @Override
    public final void handleException(f_2 coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
