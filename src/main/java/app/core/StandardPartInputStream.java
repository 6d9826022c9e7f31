package app.core;

import java.io.File;
import java.io.IOException;

/** Reads a zip archive, whole or split in the zip format's own way (.z01, .z02 ... .zip). */
public class StandardPartInputStream extends SplitPartInputStream {
    public StandardPartInputStream(File zipFile, boolean isSplitZipFile, int lastSplitPartNumber) throws IOException {
        super(new net.lingala.zip4j.io.inputstream.ZipStandardSplitFileInputStream(zipFile, isSplitZipFile, lastSplitPartNumber));
    }
}
