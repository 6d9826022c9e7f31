package app.core;

import android.util.Log;

/**
 * Logcat helper of the performance monitors: instance and logger are the same logger; v writes
 * only while verboseEnabled is set.
 */
public final class MonitorLog {
    public static final MonitorLog instance = new MonitorLog();
    public static final MonitorLog logger = instance;
    public static boolean verboseEnabled = false;

    private MonitorLog() {
    }

    public void v(String tag, String msg) {
        if (verboseEnabled) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void error(String tag, String msg, Throwable th) {
        Log.e(tag, String.valueOf(msg), th);
    }
}
