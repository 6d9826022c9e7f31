package app.core;

import java.io.Closeable;

/** Something that holds resources until it is closed. */
public abstract class CloseableBase implements Closeable {

    @Override
    public abstract void close();

    public abstract boolean isClosed();
}
