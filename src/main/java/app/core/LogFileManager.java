package app.core;

import java.io.File;

/**
 * Settings of the app's log files: the cache and files directories, the key and IV for the log
 * file encryption, and the user and device the logs belong to.
 */
public final class LogFileManager {
    private static String cacheDir;
    private static String filesDir;
    private static String encryptKey;
    private static String encryptIv;
    private static boolean debug;
    private static String userId;
    private static String deviceId;

    private LogFileManager() {
    }

    public static synchronized void init(String cacheDir, String filesDir, String encryptKey, String encryptIv,
                                         boolean debug, String userId, String deviceId) {
        LogFileManager.cacheDir = cacheDir;
        LogFileManager.filesDir = filesDir;
        LogFileManager.encryptKey = encryptKey;
        LogFileManager.encryptIv = encryptIv;
        LogFileManager.debug = debug;
        LogFileManager.userId = userId;
        LogFileManager.deviceId = deviceId;
        new File(cacheDir).mkdirs();
    }
}
