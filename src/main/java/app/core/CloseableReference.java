package app.core;

import java.io.Closeable;

/**
 * A reference to a shared value. Each clone counts as one more holder; the value is released (when
 * it is Closeable, closed) once the last reference to it is closed.
 */
public class CloseableReference<T> implements Closeable {

    /** The value and how many open references share it. */
    public static final class Shared<T> {
        public T value;
        public int count = 1;

        Shared(T value) {
            this.value = value;
        }
    }

    public final Shared<T> shared;
    public boolean closed;

    public CloseableReference(T value) {
        this.shared = new Shared<>(value);
    }

    private CloseableReference(Shared<T> shared) {
        this.shared = shared;
    }

    public synchronized T get() {
        if (closed) {
            throw new IllegalStateException("reference already closed");
        }
        return shared.value;
    }

    /** Another reference to the same value. */
    public synchronized CloseableReference<T> clone() {
        if (closed) {
            throw new IllegalStateException("reference already closed");
        }
        synchronized (shared) {
            shared.count++;
        }
        return new CloseableReference<>(shared);
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        T released = null;
        synchronized (shared) {
            if (--shared.count == 0) {
                released = shared.value;
                shared.value = null;
            }
        }
        if (released instanceof Closeable) {
            try {
                ((Closeable) released).close();
            } catch (java.io.IOException ignored) {
                // closing a released value must not fail the caller
            }
        }
    }

    /** A clone of the reference, or null when it is null or already closed. */
    public static <T> CloseableReference<T> cloneOrNull(CloseableReference<T> reference) {
        if (reference == null) {
            return null;
        }
        synchronized (reference) {
            return reference.closed ? null : reference.clone();
        }
    }

    public static void closeSafely(CloseableReference<?> reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
