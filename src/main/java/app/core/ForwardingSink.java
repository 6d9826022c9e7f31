/*
 * Wraps another okio Sink and passes every write, flush, close and timeout call straight to it.
 * Subclasses override write or the other methods to inspect or change data on its way through. The
 * delegate is fixed at construction and must not be null.
 */
package app.core;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink delegate) {
        // Fails at construction instead of at the first forwarded call.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // A subclass named CountingSink prints as CountingSink(...), with the delegate's own text
        // inside.
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }
}
