package app.extraction;

/** Keeps the progress of the extraction's sessions. */
public final class ProgressRegistry {
}
