package errors;

import p8.a_2;

import u8.f_2;

public class SuppressedExceptionHelper extends a_2 {
    @Override
    public final void a(Throwable cause, Throwable exception) {
        f_2.f(cause, "cause");
        f_2.f(exception, "exception");
        // Passing the same throwable as both arguments makes addSuppressed throw
        // IllegalArgumentException.
        cause.addSuppressed(exception);
    }
}
