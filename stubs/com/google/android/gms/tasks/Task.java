// Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks), which is not on the
// class path: an already finished task, with its result or its failure.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;
    private final Exception failure;

    public Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /** The result, or the failure when it is of type type. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (failure != null && type.isInstance(failure)) {
            throw type.cast(failure);
        }
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }
}
