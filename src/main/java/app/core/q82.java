package app.core;

import java.io.Closeable;

/** A shared reference to a value (e.g. a bitmap) that stays usable until it is closed. */
public interface q82<T> extends Closeable {
    /** Releases this reference. */
    @Override
    void close();

    /** Whether the reference is still open and its value usable. */
    boolean czlkfshort();
}
