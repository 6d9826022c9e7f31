package app.core;

import java.util.Iterator;

/** A sequence of values read one by one, as Kotlin's Sequence. */
public interface uac<T> {
    Iterator<T> iterator();
}
