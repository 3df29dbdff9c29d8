/*
 * Builds small zip archives in memory and feeds them to ZipEntryOutputStream in fixed-size slices.
 * Stored entries with known sizes should appear as files under the target folder. The directory
 * entry and the compressed entry should end up, still in zip form, in the ExtractionSink's file.
 * The second test checks that an entry whose path leaves the target folder is refused.
 */
package app.extraction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipEntryOutputStreamTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void chunkedStreamLandsAsFilesAndTheRestInTheSink() throws Exception {
        // This repetitive text is 350 bytes long, so its deflated copy is much smaller than the
        // original.
        byte[] packed = "packed ".repeat(50).getBytes(StandardCharsets.UTF_8);
        // Five entries: a stored text file, a directory, 300 zero bytes inside that directory, an
        // empty file and one deflated entry.
        byte[] zip = zip(entry("a.txt", "first".getBytes(StandardCharsets.UTF_8), false),
                entry("dir/", new byte[0], false), entry("dir/b.bin", new byte[300], false),
                entry("empty.txt", new byte[0], false), entry("c.txt", packed, true));
        File out = tmp.newFolder("out");
        ExtractionSink sink = new ExtractionSink(tmp.newFile("sink"));

        // Slices of 7 bytes split the fixed 30-byte part of every local header, and most entry
        // data, across several write calls.
        write(zip, new ZipEntryOutputStream(out, sink), 7);

        assertEquals("first", new String(Files.readAllBytes(new File(out, "a.txt").toPath()), StandardCharsets.UTF_8));
        assertArrayEquals(new byte[300], Files.readAllBytes(new File(out, "dir/b.bin").toPath()));
        // A zero-length stored entry still produces an empty file.
        assertEquals(0, new File(out, "empty.txt").length());
        assertFalse(new File(out, "c.txt").exists());
        assertEquals(3, sink.fileHeaders.size());
        // What is not written out stays in the sink as a readable zip: the folder and the packed entry.
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(sink.file.toPath()))) {
            assertEquals("dir/", in.getNextEntry().getName());
            assertEquals("c.txt", in.getNextEntry().getName());
            assertArrayEquals(packed, in.readAllBytes());
        }
    }

    @Test
    public void entryOutsideTheFolderIsRefused() throws Exception {
        File out = tmp.newFolder("out");
        // "../out2/evil.txt" resolves to a place beside the target folder, not inside it.
        byte[] zip = zip(entry("../out2/evil.txt", new byte[] {1}, false));
        try {
            write(zip, new ZipEntryOutputStream(out, new ExtractionSink(tmp.newFile("sink"))), 5);
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage().contains("outside of the target directory"));
        }
        assertFalse(new File(tmp.getRoot(), "out2/evil.txt").exists());
    }

    /**
     * Example: 12 bytes with a chunk of 5 go in as writes of 5, 5 and 2 bytes.
     */
    private static void write(byte[] bytes, ZipEntryOutputStream stream, int chunk) throws IOException {
        for (int off = 0; off < bytes.length; off += chunk) {
            stream.write(bytes, off, Math.min(chunk, bytes.length - off));
        }
    }

    /** An entry with its sizes in the local header, so no data descriptor follows. */
    private static Object[] entry(String name, byte[] content, boolean deflate) {
        ZipEntry entry = new ZipEntry(name);
        // A STORED entry needs its size and CRC set before putNextEntry, or ZipOutputStream throws
        // a ZipException.
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(content.length);
        CRC32 crc = new CRC32();
        crc.update(content);
        entry.setCrc(crc.getValue());
        if (deflate) {
            // Raw deflate at the default level matches what ZipOutputStream produces itself, so
            // the compressed size measured here is the one it checks at closeEntry; a mismatch
            // there throws.
            Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
            deflater.setInput(content);
            deflater.finish();
            entry.setMethod(ZipEntry.DEFLATED);
            // A buffer 64 bytes larger than the input leaves room for the whole compressed output
            // in one deflate call.
            entry.setCompressedSize(deflater.deflate(new byte[content.length + 64]));
        }
        return new Object[] {entry, content};
    }

    private static byte[] zip(Object[]... entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream writes the central directory, which toByteArray must include.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Object[] entry : entries) {
                zip.putNextEntry((ZipEntry) entry[0]);
                zip.write((byte[]) entry[1]);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
