package app.core;

import android.util.Log;

/** Logging of the image pipeline, to the platform log. */
public final class FLog {

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    /** A warning whose message is formatted from the arguments. */
    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(java.util.Locale.US, format, args));
    }
}
