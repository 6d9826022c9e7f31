/*
 * Writes a zip whose only entry is js/index.js, with no separate entry for the js folder. It
 * unpacks the zip with ZipExtractor.INSTANCE.unzip into an out folder that doesn't exist yet, and
 * reads the file back. unzip reports progress through a callback, and the test waits on a latch
 * until that progress reaches 100 before it checks the content.
 */
package app.device3;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Unpacking a panel's archive writes each file under the destination, in its folders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipExtractorTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aFileInAFolderWithoutItsOwnEntryIsUnpacked() throws Exception {
        File zip = temp.newFile("panel.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // Only the file entry is written, so the extractor has to create js from the entry's
            // path.
            out.putNextEntry(new ZipEntry("js/index.js"));
            out.write("panel".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // dest is only a path here; nothing creates it before unzip runs.
        File dest = new File(temp.getRoot(), "out");
        CountDownLatch done = new CountDownLatch(1);

        // The callback is a Kotlin function type, so it returns Unit.INSTANCE, and the latch lets
        // the test wait whichever thread runs it.
        ZipExtractor.INSTANCE.unzip(zip, dest.getPath(), progress -> {
            if (progress >= 100) {
                done.countDown();
            }
            return kotlin.Unit.INSTANCE;
        });

        // await returns false after five seconds without a report of 100, so the test fails
        // instead of hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("panel", new String(Files.readAllBytes(new File(dest, "js/index.js").toPath()), StandardCharsets.UTF_8));
    }
}
