/*
 * Adapts a plain Executor to the TaskDispatcher interface: dispatch hands each runnable to the
 * wrapped executor, which decides the thread it runs on. isDispatchNeeded always reports false.
 * shutdown and close always throw UnsupportedOperationException, so the executor's lifetime stays
 * with whoever supplied it.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements TaskDispatcher {
    @NonNull2
    public final Executor executor;

    /**
     * The null check replaces a non-null precondition, so the field can never hold null.
     */
    public ExecutorDispatcher(@Nullable2 Executor executor) {
        if (executor != null) {
            this.executor = executor;
            return;
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dispatch(@NonNull2 Runnable runnable) {
        // Only dispatch forwards to the executor; dispatchUnconfined below does the same null
        // check but does not run the runnable.
        NullChecks.checkNotNullParameter(runnable, "runnable");
        this.executor.execute(runnable);
    }

    @Override
    public void dispatchUnconfined(@NonNull2 Runnable runnable) {
        NullChecks.checkNotNullParameter(runnable, "runnable");
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDispatchNeeded() {
        return false;
    }
}
