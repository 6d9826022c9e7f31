package app.core;

import java.io.File;

/**
 * Small file helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean existsIn(String dir, String name) {
        return new File(dir, name).isFile();
    }

    public static String childPath(String dir, String name) {
        return new File(dir, name).getPath();
    }

    /** The file's MD5 as hex, "" when it cannot be read. */
    public static String fileMd5(String path) {
        return FileHasher.computeMd5(new File(path));
    }
}
