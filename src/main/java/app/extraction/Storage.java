package app.extraction;

/** Where extracted asset packs are stored. */
public final class Storage {
}
