/*
 * Sorts RxJava errors that no subscriber could receive. The cause inside an UndeliverableException
 * is unwrapped first. I/O and interrupt errors are logged and dropped; null-pointer,
 * illegal-argument and illegal-state errors go to the current thread's uncaught-exception handler;
 * anything else is logged with its stack trace.
 */
package clza;

import cn.com.cynoro.log.ULog;

import app.core.Checks;
import app.core.TextResolver;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;

public final class RxErrorHandler<T> implements Consumer {
    public static final RxErrorHandler INSTANCE = new RxErrorHandler<>();

    @Override
    public void accept(Object obj) {
        handleUndeliverable((Throwable) obj);
    }

    /**
     * Example: an UndeliverableException wrapping a SocketTimeoutException unwraps to an
     * IOException and is only logged. An UndeliverableException without a cause stays as it is and
     * falls through to the final branch.
     */
    public final void handleUndeliverable(Throwable th) {
        Throwable e = th;
        Checks.checkNotNullParameter(e, TextResolver.decode("", ""));
        if (e instanceof UndeliverableException) {
            Throwable cause = e.getCause();
            if (cause != null) {
                e = cause;
            }
        }
        if (!((e instanceof IOException) || (e instanceof InterruptedException))) {
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException) || (e instanceof IllegalStateException)) {
                ULog.e(TextResolver.decode("", ""), "undeliverable bug: " + e.getMessage());
                e.printStackTrace();
                Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), e);
                }
            } else {
                ULog.d(TextResolver.decode("", ""), "undeliverable: " + e.getClass().getSimpleName() + " " + e.getMessage());
                e.printStackTrace();
            }
            return;
        }
        ULog.d(TextResolver.decode("", ""), "ignored undeliverable io/interrupt: " + e.getClass().getSimpleName() + " " + e.getMessage());
    }
}
