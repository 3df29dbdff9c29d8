package app.extraction;

/** Locks the files of asset packs while they change. */
public final class FileLocker {
}
