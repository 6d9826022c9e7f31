/*
 * Wraps a single immutable int so it can be passed wherever a SpanTarget is expected.
 */
package app.core;

/**
 * 包裹
 */
public class IntHolder implements SpanTarget {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
