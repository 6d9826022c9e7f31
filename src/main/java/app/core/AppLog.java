package app.core;

import android.util.Log;

/**
 * Logcat helper of the BLE and mesh managers: log(msg) under a fixed tag, d(tag, msg) by tag.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
