package app.extraction;

/** Listens to the extraction's progress. */
public final class ExtractionListener {
}
