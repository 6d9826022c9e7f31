/*
 * A logcat singleton with one on/off switch that all its methods check; it starts enabled.
 */
package app.core;

import android.util.Log;

/**
 * Logcat logger that can be switched off as a whole.
 */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    /**
     * Another name for the same instance, so there is only ever one switch.
     */
    public static final Logger2 Logger = INSTANCE;

    /**
     * Volatile, so a setEnabled call on one thread is seen by loggers running on other threads.
     */
    private volatile boolean enabled = true;

    private Logger2() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * Goes through d(), so it respects the switch and logs at debug level.
     */
    public void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        INSTANCE.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (INSTANCE.enabled) {
            Log.i(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (INSTANCE.enabled) {
            Log.e(tag, msg);
        }
    }
}
