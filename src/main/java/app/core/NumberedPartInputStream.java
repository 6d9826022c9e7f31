package app.core;

import java.io.File;
import java.io.IOException;

/** Reads an archive split into numbered parts (.zip.001, .zip.002 ...). */
public class NumberedPartInputStream extends SplitPartInputStream {
    public NumberedPartInputStream(File zipFile) throws IOException {
        super(new net.lingala.zip4j.io.inputstream.NumberedSplitFileInputStream(zipFile));
    }
}
