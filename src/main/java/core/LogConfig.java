package core;

/**
 * Switches read by ULog: whether logging is on, whether it goes to the log files and whether
 * debug mode is on.
 */
public final class LogConfig {
    public static final LogConfig INSTANCE = new LogConfig();

    private volatile boolean logEnabled;
    private volatile boolean fileEnabled;
    private volatile boolean debugEnabled;

    private LogConfig() {
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean isFileEnabled() {
        return fileEnabled;
    }

    public void setFileEnabled(boolean fileEnabled) {
        this.fileEnabled = fileEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }
}
