package app.extraction;

/** Handles the extraction's sessions. */
public final class SessionHandler {
}
