package app.core;

/**
 * Switch for the app's debug logging.
 */
public final class DebugLog {
    public static volatile boolean enabled = true;

    private DebugLog() {
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            android.util.Log.d(tag, msg);
        }
    }
}
