/*
 * Immutable holder of one int that passes null to the ValueHolderBase constructor.
 */
package app.core;

/**
 * Holds a single int value.
 */
public final class IntValueHolder2 extends ValueHolderBase {
    public final int value;

    public IntValueHolder2(int value) {
        super(null);
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
