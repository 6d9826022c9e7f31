package app.core;

import java.io.File;

/** A zip archive as read from its central directory: zip4j's zip model. */
public class ArchiveModel extends net.lingala.zip4j.model.ZipModel {
    public File getArchiveFile() {
        return getZipFile();
    }

    public EndRecord getEndRecord() {
        return new EndRecord(getEndOfCentralDirectoryRecord());
    }

    /** The end of central directory record. */
    public static final class EndRecord {
        public final net.lingala.zip4j.model.EndOfCentralDirectoryRecord record;

        EndRecord(net.lingala.zip4j.model.EndOfCentralDirectoryRecord record) {
            this.record = record;
        }

        /** The number of the disk (split part) this record is on. */
        public int getDiskNumber() {
            return record.getNumberOfThisDisk();
        }
    }
}
