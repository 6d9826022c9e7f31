/*
 * Forwards tagged info, debug and warning messages to Android's Log through the single INSTANCE,
 * since the constructor is private.
 */
package util;

import android.util.Log;

/**
 * Tagged logging to logcat.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
