/*
 * Helpers for extracting zip entries: applyFileAttributes copies an entry's attributes and
 * modification time onto an extracted file, and openZipReader opens a stream for one entry.
 * openZipReader gets its underlying reader from createZipFileReader, which picks a numbered-part
 * or standard stream from the archive name. If any step throws IOException, that reader is closed
 * before the exception is rethrown, so the caller owns the stream only when the call succeeds.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import net.lingala.zip4j.exception.ZipException;

public class ZipFileUtils {

    public static void applyFileAttributes(ZipEntryHeader localFileHeader, File file) {
        try {
            // If toPath or the nio helpers are missing at runtime, NoSuchMethodError leads to the
            // File-based fallback, which sets only the modification time and not the external
            // attributes.
            Path targetFile = file.toPath();
            FileAttributeUtils.applyAttributes(targetFile, localFileHeader.getExternalAttributes());
            FileAttributeUtils.applyLastModified(targetFile, localFileHeader.getLastModified());
        } catch (NoSuchMethodError err) {
            // no java.nio.file support: fall back to the File based variant
            FileAttributeUtils.applyLastModifiedWithoutNio(file, localFileHeader.getLastModified());
        }
    }

    public static ZipEntryInputStream openZipReader(ArchiveModel zipModel,
                                     ZipEntryHeader fileHeader,
                                     char[] password) throws IOException {
        SourceInputStream zipFileReader = null;

        try {
            zipFileReader = createZipFileReader(zipModel);
            zipFileReader.attachSource(fileHeader);
            ZipEntryInputStream localFileHeaderReader = new ZipEntryInputStream(zipFileReader, password);
            // A null result means the local header for fileHeader was not found. The ZipException
            // thrown here is an IOException, so the catch below closes the reader.
            if (localFileHeaderReader.getNextEntry(fileHeader, false) == null) {
                throw new ZipException("Could not locate local file header for corresponding file header");
            }

            return localFileHeaderReader;
        } catch (IOException e) {
            if (zipFileReader != null) {
                zipFileReader.close();
            }
            throw e;
        }
    }

    public static SourceInputStream createZipFileReader(ArchiveModel zipModel) throws IOException {
        // For example, data.zip.001 is read with NumberedPartInputStream, while data.zip gets the
        // standard stream with the split flag and the disk number taken from the end record.
        if (zipModel.getArchiveFile().getName().endsWith(".zip.001")) {
            return new NumberedPartInputStream(zipModel.getArchiveFile());
        } else {
            return new StandardPartInputStream(zipModel.getArchiveFile(),
                zipModel.isSplitArchive(),
                zipModel.getEndRecord().getDiskNumber());
        }
    }
}
