package core;

import com.solvemex.hiero.base.logger.core.LoggerType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Owns the log file directory of ULog's file output: one file per day named
 * {@code <name>_<yyyyMMdd>.log}, continued in {@code <name>_<yyyyMMdd>_<n>.log} once a file reaches
 * the size limit. The files stay in the directory, from where they can be gathered for upload.
 */
public final class LogFileManager {
    public static final LogFileManager INSTANCE = new LogFileManager();

    private LoggerType loggerType;
    private File logDir;
    private File cacheDir;
    private long maxFileSize;
    private String fileName;
    private Supplier<?> callback;

    private LogFileManager() {
    }

    public synchronized void initLogger(LoggerType type, String logPath, String cachePath, long maxFileSize,
                                        String fileName, Supplier<?> callback) {
        this.loggerType = type;
        this.logDir = new File(logPath);
        this.cacheDir = new File(cachePath);
        this.maxFileSize = maxFileSize;
        this.fileName = fileName;
        this.callback = callback;
        logDir.mkdirs();
        cacheDir.mkdirs();
    }

    /**
     * The file the next entry goes to, or null while initLogger has not run.
     */
    public synchronized File currentFile() {
        if (logDir == null) {
            return null;
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        File file = new File(logDir, fileName + "_" + day + ".log");
        for (int n = 1; maxFileSize > 0 && file.length() >= maxFileSize; n++) {
            file = new File(logDir, fileName + "_" + day + "_" + n + ".log");
        }
        return file;
    }
}
