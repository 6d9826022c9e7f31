package app.core;

import android.util.Log;

/**
 * Prints log lines to logcat; priority is an android.util.Log level (2 verbose .. 6 error).
 */
public final class LogPrinter {
    @NotNull
    public static final LogPrinter INSTANCE = new LogPrinter();

    private LogPrinter() {
    }

    public final void print(int priority, @Nullable String module, @Nullable String tag, @NotNull String msg) {
        String name = module == null ? tag : tag == null ? module : module + "|" + tag;
        Log.println(priority, name == null ? "" : name, msg);
    }
}
