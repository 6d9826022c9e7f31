package app.core;

/**
 * Keys under which the log upload keeps its state.
 */
public final class LogKeys {
    private LogKeys() {
    }

    /** the time of the last log upload */
    public static String logKey() {
        return "log_upload_time";
    }
}
