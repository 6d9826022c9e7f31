/*
 * Wraps another Executor so that each submitted task runs inside a LoggingRunnable.
 * LoggingRunnable catches any Exception the task throws and logs it under the "Executor" tag, so
 * the exception does not reach the delegate's thread.
 */
package app.core;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(new LoggingRunnable(runnable));
    }

    public static class LoggingRunnable implements Runnable {
        public final Runnable delegate;

        public LoggingRunnable(Runnable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void run() {
            // Only Exception is caught, so Errors still propagate to the delegate's worker thread.
            try {
                delegate.run();
            } catch (Exception e) {
                android.util.Log.e("Executor", "Background execution failure.", e);
            }
        }
    }
}
