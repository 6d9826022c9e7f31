package app.core;

/** A zip entry's header: zip4j's file header, as the source a split-archive stream is set to. */
public class ZipEntryHeader extends net.lingala.zip4j.model.FileHeader implements SourceSpec {
    public byte[] getExternalAttributes() {
        return getExternalFileAttributes();
    }

    public long getLastModified() {
        return getLastModifiedTime();
    }
}
