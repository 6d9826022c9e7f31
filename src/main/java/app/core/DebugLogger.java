package app.core;

import cn.com.cynoro.log.ULog;

/** Debug logger in the form compiled Kotlin code reaches it: the shared instance is the field INSTANCE. */
public final class DebugLogger {
    public static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }

    /** Logs msg under tag at debug level. */
    public void debug(String tag, String msg) {
        ULog.d(tag, msg);
    }
}
