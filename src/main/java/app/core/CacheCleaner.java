package app.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheCleaner {
    /**
     * Deletes the app's cache directories
     */
    public static void clearCaches(Context context) {
        deleteRecursively(context.getCacheDir());
        deleteRecursively(new File(AppPaths2.INSTANCE.getRootDir()));
        if (Environment.getExternalStorageState().equals(RnPaths2.decode("", ""))) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }


    /**
     * Gets all cache directory sizes summed up
     *
     * @return Caches size
     */
    public static String getCacheSize(Context context, boolean formatted) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(RnPaths2.decode("", ""))) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        cacheSize += getFolderSize(new File(AppPaths2.INSTANCE.getRootDir()));
        return formatted ? formatSize(cacheSize) : String.valueOf(cacheSize);
    }

    /**
     * Gets {@code file}'s size
     *
     * @param file File to get size from
     * @return {@code file}'s size
     * @throws Exception In case something goes wrong
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // Recursive call if it's a directory
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    // Sum the file size in bytes
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Recursively deletes a path, including all of its content
     *
     * @param path Path which is recursively being deleted
     * @return if the path has been recursively deleted
     */
    public static boolean deleteRecursively(File path) {
        if (path != null && path.isDirectory()) {
            String[] children = path.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(path, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return path != null && path.delete();
    }

    /**
     * Formats the size of Bytes
     */
    public static String formatSize(double size) {
        double size2Kb = size / 1024;
        if (size2Kb < 1) {
            return RnPaths2.decode("", "");
        }
        double size2Mb = size2Kb / 1024;
        if (size2Mb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(size2Kb));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + RnPaths2.decode("", "");
        }
        double size2Gb = size2Mb / 1024;
        if (size2Gb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(size2Mb));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + RnPaths2.decode("", "");
        }
        double size2Tb = size2Gb / 1024;
        if (size2Tb < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(size2Gb));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + RnPaths2.decode("", "");
        } else {
            BigDecimal bigDecimal = new BigDecimal(size2Tb);
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + RnPaths2.decode("", "");
        }
    }
}
