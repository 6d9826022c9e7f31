package app.core;

import java.io.IOException;

import net.lingala.zip4j.io.inputstream.SplitFileInputStream;
import net.lingala.zip4j.model.FileHeader;

/** Reads a zip archive that may be split into parts; zip4j's split-file stream does the reading. */
public abstract class SplitPartInputStream extends SourceInputStream {
    public final SplitFileInputStream parts;

    protected SplitPartInputStream(SplitFileInputStream parts) {
        this.parts = parts;
    }

    /** Moves to the part and offset where the entry's local header starts. */
    @Override
    public void attachSource(SourceSpec source) throws IOException {
        parts.prepareExtractionForFileHeader((FileHeader) source);
    }

    @Override
    public int read() throws IOException {
        return parts.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return parts.read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        parts.close();
    }
}
