/*
 * Gathers a header across calls in its own buffer. It takes four bytes first. If those are the
 * local header signature, it reads up to the 30 fixed bytes, then the name and extra field, whose
 * lengths sit at offsets 26 and 28. Once the target length is reached, it copies the header out,
 * resets the count and decodes it. nextEntry returns that result until the next complete read.
 */
package app.extraction;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads zip local file headers from bytes that come in pieces. Four bytes that do not start a local
 * file header make a special entry.
 */
public final class ZipEntryReader {
  private static final int SIGNATURE = 0x04034b50;
  private static final int FIXED_LENGTH = 30;

  private byte[] header = new byte[FIXED_LENGTH];
  private int length;
  private ZipEntry entry;

  /**
   * Takes the next header's bytes from the buffer. Returns how many it took once the header is
   * complete, or -1 when it took all of them and the header goes on in a later buffer.
   */
  public int read(byte[] buf, int off, int len) {
    int taken = 0;
    // The target is worked out again after each copy, so it grows from 4 to 30 to the full length
    // as more of the header is known. For example, a 10-byte name and a 4-byte extra field stop
    // the loop at 44.
    for (int needed = neededLength(); length < needed; needed = neededLength()) {
      // When the buffer runs out mid-header, the partial bytes stay in header and count, and the
      // next call goes on from there.
      if (taken == len) {
        return -1;
      }
      // The buffer only grows, so the array made for a long header is reused for later ones.
      if (header.length < needed) {
        header = Arrays.copyOf(header, needed);
      }
      int n = Math.min(len - taken, needed - length);
      System.arraycopy(buf, off + taken, header, length, n);
      length += n;
      taken += n;
    }
    byte[] data = Arrays.copyOf(header, length);
    length = 0;
    if (littleEndian(data, 0, 4) != SIGNATURE) {
      entry = new ZipEntry(data, true, null, (byte) 0, 0);
    } else {
      String name = new String(data, FIXED_LENGTH, littleEndian(data, 26, 2), StandardCharsets.UTF_8);
      // The size at offset 18 is masked to read as unsigned, so the bytes FF FF FF FF give
      // 4294967295 instead of -1.
      entry = new ZipEntry(data, false, name, data[8], littleEndian(data, 18, 4) & 0xffffffffL);
    }
    return taken;
  }

  /** The entry whose header the last complete {@link #read} finished. */
  public ZipEntry nextEntry() {
    return entry;
  }

  private int neededLength() {
    if (length < 4 || littleEndian(header, 0, 4) != SIGNATURE) {
      return 4;
    }
    if (length < FIXED_LENGTH) {
      return FIXED_LENGTH;
    }
    return FIXED_LENGTH + littleEndian(header, 26, 2) + littleEndian(header, 28, 2);
  }

  /**
   * Builds the value least significant byte first, walking back from the last byte. For example,
   * bytes 50 4B 03 04 give 0x04034b50.
   */
  private static int littleEndian(byte[] bytes, int offset, int count) {
    int value = 0;
    for (int i = count - 1; i >= 0; i--) {
      value = (value << 8) | (bytes[offset + i] & 0xff);
    }
    return value;
  }
}
