package app.extraction;

/** The files of the asset packs on this device. */
public final class FileStore {
}
