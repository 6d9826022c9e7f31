package app.core;

import java.io.File;
import java.nio.file.Path;

import net.lingala.zip4j.util.FileUtils;

/** Sets an extracted file's attributes and time; zip4j's file utils do the work. */
public final class FileAttributeUtils {
    private FileAttributeUtils() {
    }

    public static void applyAttributes(Path file, byte[] attributes) {
        FileUtils.setFileAttributes(file, attributes);
    }

    public static void applyLastModified(Path file, long dosTime) {
        FileUtils.setFileLastModifiedTime(file, dosTime);
    }

    public static void applyLastModifiedWithoutNio(File file, long dosTime) {
        FileUtils.setFileLastModifiedTimeWithoutNio(file, dosTime);
    }
}
