/*
 * Builds a one-entry zip in memory, keeps only its first half, and checks that
 * PackageDownloader.unzip raises IOException on that stream instead of returning normally. No
 * download takes place: the archive is made and cut in memory, and the temporary folder only
 * supplies a destination path.
 */
package app.device3;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertThrows;

/** A downloaded package that can't be unpacked fails, so that the download is rolled back and reported failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageDownloaderTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void anArchiveThatEndsEarlyFailsToUnpack() throws Exception {
        // 16384 bytes from a Random seeded with 1 are the same on every run and hardly compress,
        // so the entry stays near 16 KB and half the archive ends inside the entry's data.
        byte[] content = new byte[16384];
        new Random(1).nextBytes(content);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("index.js"));
            out.write(content);
            out.closeEntry();
        }
        // Keeps size / 2 bytes, rounded down, so the stream has the local header and part of the
        // data but not the archive's end.
        byte[] cut = Arrays.copyOf(bytes.toByteArray(), bytes.size() / 2);
        PackageDownloader downloader = new PackageDownloader(RuntimeEnvironment.getApplication(), "p1");

        // assertThrows also accepts subclasses of IOException, such as EOFException or
        // ZipException, so the test passes whichever of these unzip raises for the early end.
        assertThrows(IOException.class, () -> downloader.unzip(new ByteArrayInputStream(cut), temp.getRoot().getPath()));
    }
}
