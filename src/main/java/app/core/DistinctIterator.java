/*
 * Lazily keeps the first value for each key. hasNext pulls from source until an unseen key appears
 * and buffers that value. next hands the value out and clears the buffer.
 */
package app.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** Iterates over the values of source whose key (by keySelector) has not come up before. */
public final class DistinctIterator<T, K> implements Iterator<T> {
    private final Iterator<T> source;
    private final Function1<T, K> keySelector;
    /**
     * Holds the key of every accepted value for the whole iteration, so memory grows with the
     * number of distinct keys.
     */
    private final HashSet<K> seen = new HashSet<>();
    private T next;
    private boolean ready;

    public DistinctIterator(Iterator<T> source, Function1<T, K> keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public boolean hasNext() {
        // Pulls nothing while a value is buffered, so repeated hasNext calls skip nothing. For
        // keys a, a, b it yields the first a, then b.
        while (!ready && source.hasNext()) {
            T value = source.next();
            if (seen.add(keySelector.invoke(value))) {
                next = value;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        T value = next;
        // Clears the reference so the iterator does not keep the returned value alive.
        next = null;
        return value;
    }
}
