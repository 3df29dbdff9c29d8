/*
 * Takes a zip archive as a stream of writes, in any chunk sizes, and splits it into entries as
 * bytes arrive. Header bytes go to a ZipEntryReader until it has a whole entry; then, by kind, the
 * payload goes to a file under outputDir or to the ExtractionSink at a computed offset. When
 * remainingBytes and bytesWritten are both zero, no entry is in progress and the next header is
 * parsed.
 */
package app.extraction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ZipEntryOutputStream extends OutputStream {
  public final File outputDir;
  public final ExtractionSink extractionSink;
  public final ZipEntryReader entryReader = new ZipEntryReader();

  public long bytesWritten;
  public long remainingBytes;

  public ZipEntry currentEntry;
  public FileOutputStream currentFile;

  public ZipEntryOutputStream(File outputDir, ExtractionSink extractionSink) {
    this.outputDir = outputDir;
    this.extractionSink = extractionSink;
  }

  @Override
  public void write(int value) throws IOException {
    byte[] tmp = new byte[1];
    tmp[0] = (byte) value;
    write(tmp, 0, 1);
  }

  @Override
  public void write(byte[] buf) throws IOException {
    write(buf, 0, buf.length);
  }

  @Override
  public void write(byte[] buf, int off, int len) throws IOException {
    while (len > 0) {
      final boolean directoryEnd;
      if (remainingBytes == 0 && bytesWritten == 0) {
        // Try to read an entry
        int read = entryReader.read(buf, off, len);
        if (read == -1) {
          // From now on we'll need a new buffer with bytes so we break out.
          return;
        }
        off += read;
        len -= read;

        currentEntry = entryReader.nextEntry();
        directoryEnd =
            currentEntry.type == 0 && currentEntry.name != null
                && currentEntry.name.endsWith("/");

        // A special entry has its header written once; then every later byte goes to the sink at
        // offset bytesWritten, because remainingBytes stays 0 and bytesWritten is now nonzero.
        if (currentEntry.special) {
          this.remainingBytes = 0;
          extractionSink.writeEntryHeader(currentEntry.data.length, currentEntry.data);
          bytesWritten = currentEntry.data.length;
        } else if (currentEntry.type == 0 && (currentEntry.name == null || !directoryEnd)) {
          extractionSink.prepareFile(currentEntry.data);
          File file = new File(outputDir, currentEntry.name);
          // Reject entries whose path leaves the output directory.
          if (!file.getCanonicalPath().startsWith(outputDir.getCanonicalPath() + File.separator)) {
            throw new IOException("Entry is outside of the target directory: " + currentEntry.name);
          }
          file.getParentFile().mkdirs();
          this.remainingBytes = currentEntry.size;
          this.currentFile = new FileOutputStream(file);
        } else {
          extractionSink.writeEntryHeader(currentEntry.data.length, currentEntry.data);
          this.remainingBytes = currentEntry.size;
        }
      }
      if (currentEntry.name == null || !currentEntry.name.endsWith("/")) {
        if (currentEntry.special) {
          extractionSink.writeEntryBytes(bytesWritten, buf, off, len);
          bytesWritten += len;
          off += len;
          len = 0;
        } else if (currentEntry.type == 0) {
          // Caps the copy at the entry's remaining size, so bytes past its end stay in buf for the
          // next header; the file is closed once the count reaches 0.
          int l = (int) Math.min(len, remainingBytes);
          currentFile.write(buf, off, l);
          remainingBytes -= l;
          off += l;
          len -= l;
          if (remainingBytes == 0) {
            currentFile.close();
          }
        } else {
          int l = (int) Math.min(len, remainingBytes);
          // The sink offset counts the header first: with data length 30 and size 100, the first
          // payload byte lands at 30, and after 40 bytes (60 remaining) the next write starts at
          // 70.
          extractionSink.writeEntryBytes(
              currentEntry.data.length + currentEntry.size - remainingBytes,
              buf,
              off,
              l);
          remainingBytes -= l;
          off += l;
          len -= l;
        }
      }
    }
  }

  /** Closes the file of an entry that the stream left unfinished. */
  @Override
  public void close() throws IOException {
    if (currentFile != null) {
      currentFile.close();
    }
  }
}
