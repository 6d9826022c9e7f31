package app.core;

import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.headers.HeaderUtil;
import net.lingala.zip4j.model.FileHeader;

/**
 * Finds entry headers in an archive's central directory through zip4j's header lookups. An ArchiveModel's
 * directory holds the app's ZipEntryHeaders (zip4j's own reader makes neither), so each found header is one.
 */
public final class FileHeaderUtils {
    private FileHeaderUtils() {
    }

    public static ZipEntryHeader findHeader(ArchiveModel zipModel, String fileName) throws ZipException {
        return (ZipEntryHeader) HeaderUtil.getFileHeader(zipModel, fileName);
    }

    /** The headers whose names start with the given name. */
    public static List<ZipEntryHeader> findHeaders(List<FileHeader> headers, String fileName) {
        List<ZipEntryHeader> found = new ArrayList<>();
        for (FileHeader header : HeaderUtil.getFileHeadersUnderDirectory(headers, fileName)) {
            found.add((ZipEntryHeader) header);
        }
        return found;
    }

    public static long getTotalSize(List<ZipEntryHeader> headers) {
        return HeaderUtil.getTotalUncompressedSizeOfAllFileHeaders(new ArrayList<>(headers));
    }
}
