/*
 * A singleton that writes to logcat through android.util.Log under the caller's tag.
 */
package app.core;

import android.util.Log;

/**
 * Logcat logger of the device (BLE / OTA) code.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /**
     * log and debug both write at debug level and behave the same.
     */
    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
