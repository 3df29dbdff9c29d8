/*
 * An immutable value that ZipEntryReader builds once per header. For a special entry the reader
 * sets type and size to zero, so no entry bytes are expected after it.
 */
package app.extraction;

/** A header read from a zip stream by {@link ZipEntryReader}, with the header's own bytes. */
public final class ZipEntry {
  /** The header's bytes as they came in the stream. */
  public final byte[] data;
  /** True when the bytes are no local file header: the stream's entries have ended there. */
  public final boolean special;
  /** The entry's path, or null for a special entry. */
  public final String name;
  /** The low byte of the compression method: 0 means the bytes are stored as they are. */
  public final byte type;
  /** How many bytes of the entry follow its header. */
  public final long size;

  public ZipEntry(byte[] data, boolean special, String name, byte type, long size) {
    this.data = data;
    this.special = special;
    this.name = name;
    this.type = type;
    this.size = size;
  }
}
