/*
 * Builds extractors over bare archive models, with no file and a fresh progress monitor, and tests
 * two helpers without extracting anything. resolveFileName replaces an entry's folder prefix with
 * a new folder name. findFileHeaders picks out the headers whose names fall under a given folder.
 */
package app.core;

import net.lingala.zip4j.progress.ProgressMonitor;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Extracting a named folder takes each entry under it, and a new folder name moves them into the new folder. */
public class ZipFileExtractorTest {

    private static ZipEntryHeader header(String name) {
        ZipEntryHeader header = new ZipEntryHeader();
        header.setFileName(name);
        return header;
    }

    private static ZipFileExtractor extractor(ArchiveModel model) {
        return new ZipFileExtractor(model, null, new ExtractorConfig(),
                new ZipTaskParams.Factory(null, false, new ProgressMonitor()));
    }

    @Test
    public void folderEntryKeepsItsPathUnderNewFolderName() {
        // Under folder "panel/" renamed to "bundle", the rest of the path "js/index.js" is kept
        // after the new name.
        assertEquals("bundle/js/index.js",
                extractor(new ArchiveModel()).resolveFileName("bundle", "panel/", header("panel/js/index.js")));
    }

    @Test
    public void namedFolderTakesTheEntriesUnderIt() throws Exception {
        ArchiveModel model = new ArchiveModel();
        model.getCentralDirectory().getFileHeaders().addAll(
                Arrays.asList(header("panel/"), header("panel/index.js"), header("other.txt")));

        // Of the three headers, "panel/" itself and "panel/index.js" fall under the folder and
        // "other.txt" does not; the folder's own entry counts, giving 2.
        assertEquals(2, extractor(model).findFileHeaders("panel/").size());
    }
}
