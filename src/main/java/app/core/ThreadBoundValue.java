/*
 * Holds a value tied to the thread that created it. hasValue is true only on that thread and
 * getValue throws IllegalStateException on any other, so callers check hasValue first.
 */
package app.core;

public class ThreadBoundValue<T> {
    public final T value;
    public final Thread thread;

    public ThreadBoundValue(T value) {
        this.value = value;
        this.thread = Thread.currentThread();
    }

    public T getValue() {
        if (hasValue()) {
            return value;
        }
        throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
    }

    public boolean hasValue() {
        return thread == Thread.currentThread();
    }
}
