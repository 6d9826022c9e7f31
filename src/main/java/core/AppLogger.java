/*
 * Writes debug and info messages to logcat under the caller's tag, through one shared instance.
 */
package core;

import android.util.Log;

/**
 * Tagged logging to logcat.
 */
public final class AppLogger {
    public static final AppLogger Logger = new AppLogger();

    private AppLogger() {
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
