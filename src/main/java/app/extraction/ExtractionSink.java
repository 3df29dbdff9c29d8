/*
 * Appends entries to one file, reopening it for every write. It remembers where the current entry
 * starts so that later writes can be placed relative to it. File headers go only to the in-memory
 * list.
 */
package app.extraction;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what {@link ZipEntryOutputStream} does not write out as files: the entries that are not
 * stored plain, directories and the stream's tail go into one file in stream order; the headers of
 * the files written out are kept in memory.
 */
public final class ExtractionSink {
  public final File file;
  public final List<byte[]> fileHeaders = new ArrayList<>();
  /**
   * The file offset where the current entry's header began. writeEntryHeader sets it, and every
   * writeEntryBytes call uses it until the next header.
   */
  public long entryStart;

  public ExtractionSink(File file) {
    this.file = file;
  }

  /** Notes the header of a file that the stream writes out itself. */
  public void prepareFile(byte[] header) {
    fileHeaders.add(header);
  }

  /** Starts an entry at the end of the file with the first {@code length} bytes of its header. */
  public void writeEntryHeader(int length, byte[] header) throws IOException {
    try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
      // Taking the current length as the start places each entry after the one before it. For
      // example, a 100-byte file gets its next header at 100, and offset 30 of that entry lands at
      // 130.
      entryStart = out.length();
      out.seek(entryStart);
      out.write(header, 0, length);
    }
  }

  /** Writes bytes of the current entry at their offset from the entry's start. */
  public void writeEntryBytes(long offset, byte[] buf, int off, int len) throws IOException {
    try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
      out.seek(entryStart + offset);
      out.write(buf, off, len);
    }
  }
}
