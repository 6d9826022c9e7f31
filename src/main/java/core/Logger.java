package core;

import android.util.Log;

/**
 * Tagged logging to logcat.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
