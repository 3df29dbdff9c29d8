package app.extraction;

/** The modules known to the extraction. */
public final class ModuleRegistry {
}
