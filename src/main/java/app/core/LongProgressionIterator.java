/*
 * Iterates an unsigned long range from first towards last by step, producing UnsignedLong values.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an unsigned long progression from first to last by step. */
public final class LongProgressionIterator implements Iterator<UnsignedLong> {
    private final long finalElement;
    private final long step;
    private boolean hasNext;
    private long next;

    public LongProgressionIterator(long first, long last, long step, ConstructorMarker marker) {
        this.finalElement = last;
        this.step = step;
        // Comparisons are unsigned. A rising range (step > 0) needs first ≤ last; any other step
        // needs first ≥ last.
        this.hasNext = step > 0 ? Long.compareUnsigned(first, last) <= 0 : Long.compareUnsigned(first, last) >= 0;
        // An empty range parks next at last, so the first next() finds finalElement with hasNext
        // false and throws.
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public UnsignedLong next() {
        long value = next;
        // The end is found only when a value equals last exactly, so last must be reachable from
        // first by whole steps. Example: first 1, last 7, step 3 gives 1, 4, 7.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return new UnsignedLong(value);
    }
}
