package app.extraction;

/** A failure to queue an extraction task. */
public final class TaskException extends RuntimeException {
}
