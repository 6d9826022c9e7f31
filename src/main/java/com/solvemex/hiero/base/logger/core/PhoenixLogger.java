/*
 * Logs each message to two sinks from one shared singleton: a Java-side LogPrinter, called under
 * Synchronizer's lock, and a native library loaded when the class initialises. Each level method
 * checks its message and prints it with a fixed level, from 2 for verbose up to 6 for error. It
 * then calls the matching native method after the lock is released. Exceptions are logged at level
 * 6, using the throwable's message or, if that is null, its toString. The native side is set up by
 * init and released by uninit.
 */
package com.solvemex.hiero.base.logger.core;

import com.solvemex.hiero.base.logger.interfaces.OnFileShrinkCallback;

import app.core.ILogger;
import app.core.Intrinsics;
import app.core.LogPrinter;
import app.core.NotNull;
import app.core.Nullable;
import app.core.Synchronizer;
import app.core.Unit;

public final class PhoenixLogger implements ILogger {
    public final native void flush();

    /**
     * All arguments go straight to native code, so what maxSize bounds and when the callback fires
     * are decided there.
     */
    public final native void init(@NotNull String path, @NotNull String cachePath, @NotNull String name, int maxSize, @NotNull OnFileShrinkCallback onFileShrinkCallback);

    public final native void nativeD(@Nullable String module, @Nullable String tag, @NotNull String msg);

    public final native void nativeE(@Nullable String module, @Nullable String tag, @NotNull String msg);

    public final native void nativeI(@Nullable String module, @Nullable String tag, @NotNull String msg);

    public final native void nativeV(@Nullable String module, @Nullable String tag, @NotNull String msg);

    public final native void nativeW(@Nullable String module, @Nullable String tag, @NotNull String msg);

    public final native void uninit();

    @NotNull
    public static final PhoenixLogger INSTANCE = new PhoenixLogger();

    static {
        // Runs at class initialisation, after INSTANCE is built but before outside code can use
        // it, so the native methods are linked first; a missing library makes initialisation fail.
        System.loadLibrary("phoenix");
    }

    @Override
    public void verbose(@Nullable String module, @Nullable String tag, @NotNull String msg) {
        // Only msg is checked; module and tag may be null.
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Only the Java print is serialised with other holders of this lock; the native call
        // follows outside it, so two threads' outputs may reach the two sinks in different orders.
        synchronized (Synchronizer.instance.getLock()) {
            LogPrinter.INSTANCE.print(2, module, tag, msg);
            Unit unit = Unit.INSTANCE;
        }
        nativeV(module, tag, msg);
    }

    @Override
    public void debug(@Nullable String module, @Nullable String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        synchronized (Synchronizer.instance.getLock()) {
            LogPrinter.INSTANCE.print(3, module, tag, msg);
            Unit unit = Unit.INSTANCE;
        }
        nativeD(module, tag, msg);
    }

    @Override
    public void info(@Nullable String module, @Nullable String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        synchronized (Synchronizer.instance.getLock()) {
            LogPrinter.INSTANCE.print(4, module, tag, msg);
            Unit unit = Unit.INSTANCE;
        }
        nativeI(module, tag, msg);
    }

    @Override
    public void warn(@Nullable String module, @Nullable String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        synchronized (Synchronizer.instance.getLock()) {
            LogPrinter.INSTANCE.print(5, module, tag, msg);
            Unit unit = Unit.INSTANCE;
        }
        nativeW(module, tag, msg);
    }

    @Override
    public void error(@Nullable String module, @Nullable String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        synchronized (Synchronizer.instance.getLock()) {
            LogPrinter.INSTANCE.print(6, module, tag, msg);
            Unit unit = Unit.INSTANCE;
        }
        nativeE(module, tag, msg);
    }

    @Override
    public void exception(@Nullable String module, @Nullable String tag, @NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "tr");
        String message = throwable.getMessage();
        // getMessage returns null for, say, new RuntimeException(), whose toString still yields
        // the class name.
        if (message == null) {
            message = throwable.toString();
        }
        synchronized (Synchronizer.instance.getLock()) {
            LogPrinter.INSTANCE.print(6, module, tag, "exception -> " + message);
            Unit unit = Unit.INSTANCE;
        }
        nativeE(module, tag, "exception -> " + message);
    }
}
