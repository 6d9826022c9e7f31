/*
 * Static logging front end for Android: each public level method (v, d, i, w, e, json) lazily
 * builds an AopMethodInfo descriptor in its own TargetHolder, then passes its arguments to that
 * descriptor's invoke. The descriptor records the LoggerAop aspect class, a handler object and the
 * name of a matching $$AndroidAOP body method. Each logging body first runs checkInitLog, which
 * warns while LogInitializer.initLog has not finished. It then reads the shared
 * LogConfig.INSTANCE: with file and log output both enabled it writes through LogWriter.INSTANCE,
 * with only log output it writes to logcat, and otherwise it drops the message. sIsInitialized is
 * the state shared between the initializer and those warnings.
 */
package cn.com.cynoro.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.solvemex.hiero.base.logger.core.LoggerType;

import app.core.AopMethodInfo;
import core.CheckInitLogHandler;
import core.KeepAnnotation;
import core.LogConfig;
import core.LogDebugHandler;
import core.LogDebugTagHandler;
import core.LogDebugThrowableHandler;
import core.LogErrorHandler;
import core.LogErrorTagHandler;
import core.LogErrorThrowableHandler;
import core.LogFileManager;
import app.core.LogInfoHandler;
import core.LogInfoTagHandler;
import core.LogInfoThrowableHandler;
import core.LogJsonTagHandler;
import core.LogVerboseHandler;
import core.LogVerboseTagHandler;
import core.LogWarnHandler;
import core.LogWarnTagHandler;
import core.LogWriter;
import app.core.TargetHolder;
import kotlin.Unit;

import java.util.Objects;

/**
 * 日志输出帮助类
 */
public class ULog {
    /**
     * Set to true only by LogInitializer.initLog after its setup has run. initLog reads it to
     * return early on later calls, and the checkInitLog body reads it to decide whether to warn.
     */
    public static boolean sIsInitialized = false;
    /**
     * Simple class name, so "ULog". It is the logcat tag for the untagged variants, and the first
     * LogWriter argument for every body except v(tag, msg).
     */
    private static final String TAG = ULog.class.getSimpleName();

    /**
     * Verbose entry point for a bare message. The first call builds and caches the descriptor, and
     * every call then goes through invoke. Because this method declares throws Throwable, anything
     * invoke throws propagates unchanged, with no try/catch.
     */
    @KeepAnnotation(keepName = "v")
    public static void v(String msg) throws Throwable {
        // Double-checked creation: the outer null test skips the lock once a descriptor exists.
        // The inner test, under the holder's own lock, keeps a thread that waited on the lock from
        // replacing the descriptor another thread has just stored.
        TargetHolder holder = verboseMsgHolder;
        if (holder.get() == null) {
            synchronized (holder) {
                if (holder.get() == null) {
                    // The descriptor gets a generated identifier, the declaring class, the public
                    // name "v" and, as a string, the name of the body method it stands for. The
                    // final false and null arguments are passed as shown.
                    AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invoke238c4c83b3cd9f65b0186bf0955de412", ULog.class, "v",
                            "v$$627e1871df488da6c17581db6dc939fa$$AndroidAOP", false, null);
                    info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                    // The argument classes and names must list the same parameters, in the same
                    // order, as the Object array handed to invoke below; here that is one String
                    // called msg.
                    info.setArgClasses(new Class[]{String.class});
                    info.setArgNames(new String[]{"msg"});
                    info.setReturnType(void.class);
                    // The handler is created once, together with the descriptor, so every later
                    // call through this holder reuses the same handler instance.
                    info.setInvoker(new LogVerboseHandler(), false);
                    holder.set(info);
                }
            }
        }
        // The arguments go in declaration order; the second invoke argument is null for every
        // entry point shown.
        holder.get().invoke(new Object[]{msg}, null);
    }

    /**
     * Body reached through the descriptor. Output goes to the file writer only when both file and
     * log output are enabled, to logcat when only logging is enabled, and nowhere otherwise. This
     * variant hands the message to LogWriter.info on the file path and to Log.i on the logcat
     * path.
     */
    @KeepAnnotation(keepName = "v$$627e1871df488da6c17581db6dc939fa$$AndroidAOP")
    public static final void v$$627e1871df488da6c17581db6dc939fa$$AndroidAOP(String msg) {
        // Each of the fourteen logging bodies calls this first, so a call made before
        // initialization still logs the warning and then carries on to the LogConfig checks.
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.info(TAG, TAG, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.i(TAG, msg);
        }

    }

    /**
     * Sends the initialization check through its own descriptor, like the public entry points. It
     * has no throws clause, so any Throwable is passed back out through rethrow.
     */
    @KeepAnnotation(keepName = "checkInitLog")
    private static void checkInitLog() {
        try {
            TargetHolder holder = warnIfUninitializedHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invokefe69616a6ed82faa43dd6790d7ac834b", ULog.class,
                                "checkInitLog", "checkInitLog$$9f4b79f3269c75474a2f64b0845f9d60$$AndroidAOP", false,
                                null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        // Empty argument arrays match the null argument list passed to invoke,
                        // because the check takes no parameters.
                        info.setArgClasses(new Class[0]);
                        info.setArgNames(new String[0]);
                        info.setReturnType(void.class);
                        info.setInvoker(new CheckInitLogHandler(), false);
                        holder.set(info);
                    }
                }
            }
            // The descriptor is built once per class load, but invoke runs on every logging call,
            // so this check happens each time something is logged.
            holder.get().invoke(null, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Changes no state, so the error line is written to logcat on every logging call until initLog
     * sets sIsInitialized. The logcat write does not depend on LogConfig.
     */
    @KeepAnnotation(keepName = "checkInitLog$$9f4b79f3269c75474a2f64b0845f9d60$$AndroidAOP")
    public static final void checkInitLog$$9f4b79f3269c75474a2f64b0845f9d60$$AndroidAOP() {
        if (!sIsInitialized) {
            Log.e(TAG, "未初始化Log配置...");
        }
    }

    /**
     * Body for v(tag, msg). The caller's tag is used for both LogWriter tag arguments and as the
     * logcat tag. As in v(msg), file output goes through LogWriter.info and logcat output through
     * Log.i.
     */
    @KeepAnnotation(keepName = "v$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP")
    public static final void v$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP(String tag, String msg) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.info(tag, tag, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.i(tag, msg);
        }
    }

    /**
     * Info entry point for a bare message, backed by infoMsgHolder and LogInfoHandler. It has no
     * throws clause, so failures from invoke leave through rethrow.
     */
    @KeepAnnotation(keepName = "i")
    public static void i(String msg) {
        try {
            TargetHolder holder = infoMsgHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invoke60189dda3735e3270bbdeab51ff9f90e", ULog.class,
                                "i", "i$$627e1871df488da6c17581db6dc939fa$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class});
                        info.setArgNames(new String[]{"msg"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogInfoHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{msg}, null);
        } catch (Throwable t) {
            // rethrow keeps the original exception type. An IOException raised inside invoke
            // leaves i() as that same IOException, not wrapped in a RuntimeException.
            throw rethrow(t);
        }
    }

    /**
     * Body for d(msg, throwable). On the file path the message goes to LogWriter.debug, and the
     * throwable is written separately only when it is non-null. On the logcat path both go to
     * Log.i, which prints no stack trace for a null throwable.
     */
    @KeepAnnotation(keepName = "d$$2129e8164082c51aeebe0e5fad4b9163$$AndroidAOP")
    public static final void d$$2129e8164082c51aeebe0e5fad4b9163$$AndroidAOP(String msg, Throwable throwable) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.debug(TAG, TAG, msg);
            if (throwable != null) {
                LogWriter.INSTANCE.throwable(TAG, TAG, throwable);
            }
        } else if (logConfig.isLogEnabled()) {
            Log.i(TAG, msg, throwable);
        }
    }

    /**
     * Warning entry point for a bare message, backed by warnMsgHolder and LogWarnHandler.
     */
    @KeepAnnotation(keepName = "w")
    public static void w(String msg) {
        try {
            TargetHolder holder = warnMsgHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invoke8c681763914104fbbcb856190c7e8ed4", ULog.class,
                                "w", "w$$627e1871df488da6c17581db6dc939fa$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class});
                        info.setArgNames(new String[]{"msg"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogWarnHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{msg}, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Body for i(msg). With LogConfig file and log output both on, TAG is passed as both LogWriter
     * tags. With only log output on, the message goes to logcat under TAG. With log output off,
     * nothing is written, whatever the file setting.
     */
    @KeepAnnotation(keepName = "i$$627e1871df488da6c17581db6dc939fa$$AndroidAOP")
    public static final void i$$627e1871df488da6c17581db6dc939fa$$AndroidAOP(String msg) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.info(TAG, TAG, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.i(TAG, msg);
        }

    }

    /**
     * Fifteen holders, one for each public entry point and one for checkInitLog, and each is used
     * by exactly one method. As static finals they are created during class initialization, before
     * any static method of ULog can run, so they are never null when read.
     */
    private static final TargetHolder verboseTagMsgHolder = new TargetHolder();
    private static final TargetHolder warnTagMsgHolder = new TargetHolder();
    private static final TargetHolder jsonTagMsgHolder = new TargetHolder();
    private static final TargetHolder infoThrowableHolder = new TargetHolder();
    private static final TargetHolder errorThrowableHolder = new TargetHolder();
    private static final TargetHolder debugThrowableHolder = new TargetHolder();
    private static final TargetHolder debugMsgHolder = new TargetHolder();
    private static final TargetHolder errorMsgHolder = new TargetHolder();
    private static final TargetHolder infoTagMsgHolder = new TargetHolder();
    private static final TargetHolder errorTagMsgHolder = new TargetHolder();
    private static final TargetHolder warnMsgHolder = new TargetHolder();
    private static final TargetHolder warnIfUninitializedHolder = new TargetHolder();
    private static final TargetHolder infoMsgHolder = new TargetHolder();
    private static final TargetHolder debugTagMsgHolder = new TargetHolder();
    private static final TargetHolder verboseMsgHolder = new TargetHolder();

    /**
     * Body for i(msg, throwable). It follows the same pattern as the debug throwable body, but
     * with LogWriter.info on the file path.
     */
    @KeepAnnotation(keepName = "i$$2129e8164082c51aeebe0e5fad4b9163$$AndroidAOP")
    public static final void i$$2129e8164082c51aeebe0e5fad4b9163$$AndroidAOP(String msg, Throwable throwable) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.info(TAG, TAG, msg);
            if (throwable != null) {
                LogWriter.INSTANCE.throwable(TAG, TAG, throwable);
            }
        } else if (logConfig.isLogEnabled()) {
            Log.i(TAG, msg, throwable);
        }
    }

    /**
     * JSON entry point taking a caller tag. Like v(msg) it declares throws Throwable, so failures
     * from invoke propagate directly.
     */
    @KeepAnnotation(keepName = "json")
    public static void json(String tag, String msg) throws Throwable {
        TargetHolder holder = jsonTagMsgHolder;
        if (holder.get() == null) {
            synchronized (holder) {
                if (holder.get() == null) {
                    AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invoke5bba26f6a8970efd87f3ace42f97e95a", ULog.class,
                            "json", "json$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP", false, null);
                    info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                    info.setArgClasses(new Class[]{String.class, String.class});
                    info.setArgNames(new String[]{"tag", "msg"});
                    info.setReturnType(void.class);
                    info.setInvoker(new LogJsonTagHandler(), false);
                    holder.set(info);
                }
            }
        }
        holder.get().invoke(new Object[]{tag, msg}, null);
    }

    /**
     * Body for json. The file path hands the text to LogWriter.json, with TAG first and the
     * caller's tag second. The logcat path prints the text unchanged with Log.i under the caller's
     * tag.
     */
    @KeepAnnotation(keepName = "json$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP")
    public static final void json$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP(String tag, String msg) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.json(TAG, tag, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.i(tag, msg);
        }
    }

    /**
     * Body for e(msg, throwable). The file path uses LogWriter.error and then LogWriter.throwable,
     * but only for a non-null throwable. The logcat path passes both to Log.e.
     */
    @KeepAnnotation(keepName = "e$$2129e8164082c51aeebe0e5fad4b9163$$AndroidAOP")
    public static final void e$$2129e8164082c51aeebe0e5fad4b9163$$AndroidAOP(String msg, Throwable throwable) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.error(TAG, TAG, msg);
            if (throwable != null) {
                LogWriter.INSTANCE.throwable(TAG, TAG, throwable);
            }
        } else if (logConfig.isLogEnabled()) {
            Log.e(TAG, msg, throwable);
        }
    }

    /**
     * Body for e(msg). It writes at error level on both paths, under TAG.
     */
    @KeepAnnotation(keepName = "e$$627e1871df488da6c17581db6dc939fa$$AndroidAOP")
    public static final void e$$627e1871df488da6c17581db6dc939fa$$AndroidAOP(String msg) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.error(TAG, TAG, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.e(TAG, msg);
        }
    }

    /**
     * Body for e(tag, msg). The file path passes TAG first and the caller's tag second. The logcat
     * path uses the caller's tag alone.
     */
    @KeepAnnotation(keepName = "e$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP")
    public static final void e$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP(String tag, String msg) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.error(TAG, tag, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.e(tag, msg);
        }
    }

    /**
     * Body for w(tag, msg). The file path uses LogWriter.warn with TAG first and the caller's tag
     * second, and the logcat path uses Log.w under the caller's tag.
     */
    @KeepAnnotation(keepName = "w$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP")
    public static final void w$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP(String tag, String msg) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.warn(TAG, tag, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.w(tag, msg);
        }
    }

    /**
     * Debug entry point with a caller tag, backed by debugTagMsgHolder and LogDebugTagHandler.
     */
    @KeepAnnotation(keepName = "d")
    public static void d(String tag, String msg) {
        try {
            TargetHolder holder = debugTagMsgHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invokee10764bfb3db15f6680c80186e425c54", ULog.class,
                                "d", "d$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class, String.class});
                        info.setArgNames(new String[]{"tag", "msg"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogDebugTagHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{tag, msg}, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Body for d(tag, msg). The file path writes at debug level through LogWriter.debug. The
     * logcat path calls Log.i under the caller's tag.
     */
    @KeepAnnotation(keepName = "d$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP")
    public static final void d$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP(String tag, String msg) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.debug(TAG, tag, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.i(tag, msg);
        }
    }

    /**
     * Verbose entry point with a caller tag, backed by verboseTagMsgHolder. Unlike v(msg), it
     * catches and rethrows, so it needs no throws clause.
     */
    @KeepAnnotation(keepName = "v")
    public static void v(String tag, String msg) {
        try {
            TargetHolder holder = verboseTagMsgHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invokeaffee705c7f781fd1e77628513e06a68", ULog.class,
                                "v", "v$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class, String.class});
                        info.setArgNames(new String[]{"tag", "msg"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogVerboseTagHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{tag, msg}, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Debug entry point for a bare message, backed by debugMsgHolder and LogDebugHandler.
     */
    @KeepAnnotation(keepName = "d")
    public static void d(String msg) {
        try {
            TargetHolder holder = debugMsgHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invokebf88a0173b5ecef08a43a8bfe3b70e9a", ULog.class,
                                "d", "d$$627e1871df488da6c17581db6dc939fa$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class});
                        info.setArgNames(new String[]{"msg"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogDebugHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{msg}, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Body for d(msg). It writes through LogWriter.debug on the file path and through Log.i under
     * TAG on the logcat path.
     */
    @KeepAnnotation(keepName = "d$$627e1871df488da6c17581db6dc939fa$$AndroidAOP")
    public static final void d$$627e1871df488da6c17581db6dc939fa$$AndroidAOP(String msg) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.debug(TAG, TAG, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.i(TAG, msg);
        }
    }

    /**
     * Info entry point with a caller tag, backed by infoTagMsgHolder and LogInfoTagHandler.
     */
    @KeepAnnotation(keepName = "i")
    public static void i(String tag, String msg) {
        try {
            TargetHolder holder = infoTagMsgHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invoke100df2cccc863c11d2231e96470940ca", ULog.class,
                                "i", "i$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class, String.class});
                        info.setArgNames(new String[]{"tag", "msg"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogInfoTagHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{tag, msg}, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Error entry point for a bare message, backed by errorMsgHolder and LogErrorHandler.
     */
    @KeepAnnotation(keepName = "e")
    public static void e(String msg) {
        try {
            TargetHolder holder = errorMsgHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invoke98f7a3e4b72b6e9bd1eee8673a19adef", ULog.class,
                                "e", "e$$627e1871df488da6c17581db6dc939fa$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class});
                        info.setArgNames(new String[]{"msg"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogErrorHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{msg}, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Body for i(tag, msg). It passes TAG and the caller's tag to LogWriter.info, and only the
     * caller's tag to Log.i.
     */
    @KeepAnnotation(keepName = "i$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP")
    public static final void i$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP(String tag, String msg) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.info(TAG, tag, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.i(tag, msg);
        }
    }

    /**
     * Debug entry point with a Throwable. The argument classes declare Throwable, so a null
     * throwable is passed through to the body, which checks for it. This method declares throws
     * Throwable and does not call rethrow.
     */
    @KeepAnnotation(keepName = "d")
    public static void d(String msg, Throwable throwable) throws Throwable {
        TargetHolder holder = debugThrowableHolder;
        if (holder.get() == null) {
            synchronized (holder) {
                if (holder.get() == null) {
                    AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invoke2543ce265dfc3489ac89984fea6015bb", ULog.class, "d",
                            "d$$2129e8164082c51aeebe0e5fad4b9163$$AndroidAOP", false, null);
                    info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                    info.setArgClasses(new Class[]{String.class, Throwable.class});
                    info.setArgNames(new String[]{"msg", "throwable"});
                    info.setReturnType(void.class);
                    info.setInvoker(new LogDebugThrowableHandler(), false);
                    holder.set(info);
                }
            }
        }
        holder.get().invoke(new Object[]{msg, throwable}, null);
    }

    /**
     * Warning entry point with a caller tag, backed by warnTagMsgHolder and LogWarnTagHandler.
     */
    @KeepAnnotation(keepName = "w")
    public static void w(String tag, String msg) {
        try {
            TargetHolder holder = warnTagMsgHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invokee19593dda7f49b4c60dca056ef9fc3f1", ULog.class,
                                "w", "w$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class, String.class});
                        info.setArgNames(new String[]{"tag", "msg"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogWarnTagHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{tag, msg}, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Body for w(msg). It uses LogWriter.warn with TAG twice on the file path and Log.w under TAG
     * on the logcat path.
     */
    @KeepAnnotation(keepName = "w$$627e1871df488da6c17581db6dc939fa$$AndroidAOP")
    public static final void w$$627e1871df488da6c17581db6dc939fa$$AndroidAOP(String msg) {
        ULog.checkInitLog();
        LogConfig logConfig = LogConfig.INSTANCE;
        if (logConfig.isFileEnabled() && logConfig.isLogEnabled()) {
            LogWriter.INSTANCE.warn(TAG, TAG, msg);
        } else if (logConfig.isLogEnabled()) {
            Log.w(TAG, msg);
        }
    }

    /**
     * Error entry point with a caller tag, backed by errorTagMsgHolder and LogErrorTagHandler.
     */
    @KeepAnnotation(keepName = "e")
    public static void e(String tag, String msg) {
        try {
            TargetHolder holder = errorTagMsgHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invoke732c413263c0f60c822703a0a9ce2aac", ULog.class,
                                "e", "e$$717cbe0a6178a2b91476d13513682dab$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class, String.class});
                        info.setArgNames(new String[]{"tag", "msg"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogErrorTagHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{tag, msg}, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Error entry point with a Throwable, backed by errorThrowableHolder. The throwable is an
     * argument to log, separate from anything invoke itself might throw.
     */
    @KeepAnnotation(keepName = "e")
    public static void e(String msg, Throwable throwable) {
        try {
            TargetHolder holder = errorThrowableHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invoke1d398530b24a2c677abdfb59331bd951", ULog.class,
                                "e", "e$$2129e8164082c51aeebe0e5fad4b9163$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class, Throwable.class});
                        info.setArgNames(new String[]{"msg", "throwable"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogErrorThrowableHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{msg, throwable}, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Info entry point with a Throwable, backed by infoThrowableHolder and
     * LogInfoThrowableHandler.
     */
    @KeepAnnotation(keepName = "i")
    public static void i(String msg, Throwable throwable) {
        try {
            TargetHolder holder = infoThrowableHolder;
            if (holder.get() == null) {
                synchronized (holder) {
                    if (holder.get() == null) {
                        AopMethodInfo info = new AopMethodInfo("cn_com_cynoro_log_ULog$Invoke5cdc39d6bbdeb902d4cfb034c2922376", ULog.class,
                                "i", "i$$2129e8164082c51aeebe0e5fad4b9163$$AndroidAOP", false, null);
                        info.setAspectClassNames(new String[]{"cn.com.cynoro.tracker.LoggerAop"});
                        info.setArgClasses(new Class[]{String.class, Throwable.class});
                        info.setArgNames(new String[]{"msg", "throwable"});
                        info.setReturnType(void.class);
                        info.setInvoker(new LogInfoThrowableHandler(), false);
                        holder.set(info);
                    }
                }
            }
            holder.get().invoke(new Object[]{msg, throwable}, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased to Throwable at run time, so the unchecked cast never fails and checked
        // exceptions leave without a throws clause. The RuntimeException return type exists only
        // so callers can write "throw rethrow(t)"; the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Setup and package-info helpers. initLog is the only code shown that sets sIsInitialized and
     * turns on LogConfig log output.
     */
    public static class LogInitializer {
        /**
         * Returns the app's version code as a long, or 0 when the package lookup throws; the
         * exception is printed to standard error.
         */
        public static long getVersionCode(final Context context) {
            // Below API 28 only the int field versionCode is read, which widens to long, so a
            // versionCode of 42 returns 42L. From API 28 on, getLongVersionCode is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                final PackageManager pm = context.getPackageManager();
                long vc = 0;
                try {
                    final PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                    vc = pi.versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return vc;
            }
            final PackageManager pm = context.getPackageManager();
            long vc = 0;
            try {
                final PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                vc = pi.getLongVersionCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return vc;
        }

        /**
         * Always returns null. It is passed by method reference to LogFileManager.initLogger as
         * the callback argument.
         */
        public static Unit getLogCallback() {
            return null;
        }

        /**
         * One-time setup: z turns file output on or off, and z1 sets debug output, which is
         * applied only when z is true. Log output is turned on in every case. Calls after the
         * first successful one change nothing, even with different flags.
         */
        public void initLog(Context context, boolean z, boolean z1) {
            if (sIsInitialized) {
                return;
            }
            final LogConfig logConfig = LogConfig.INSTANCE;
            // This runs before the directory lookup, so if that lookup throws, file output is
            // already set while sIsInitialized and log output are left unchanged.
            logConfig.setFileEnabled(z);
            if (z) {
                logConfig.setDebugEnabled(z1);
                // getExternalFilesDir returns null when shared storage is unavailable, and
                // requireNonNull then throws NullPointerException out of initLog. The same path is
                // passed as both directory arguments below.
                String absolutePath = Objects.requireNonNull(context.getExternalFilesDir("log")).getPath();
                LogFileManager.INSTANCE.initLogger(LoggerType.PHOENIX_LOG, absolutePath, absolutePath,
                        10485760L, "Pad_System_Log", LogInitializer::getLogCallback);

            }
            // The flag is set before log output is enabled, so checkInitLog stops warning from
            // here on.
            sIsInitialized = true;
            logConfig.setLogEnabled(true);
        }

        /**
         * Decimal text of getVersionCode, so "0" when the lookup failed.
         */
        public String getVersionCodeString(Context context) {
            return "" + getVersionCode(context);
        }

        /**
         * Looks up the package with GET_ACTIVITIES and returns its versionName, which PackageInfo
         * itself may leave null.
         */
        public String getVersionName(Context context) {
            try {
                final PackageManager pm = context.getPackageManager();
                final PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                        PackageManager.GET_ACTIVITIES);
                return pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Reached only after NameNotFoundException, whose stack trace has already been
            // printed.
            return null;
        }
    }
}
