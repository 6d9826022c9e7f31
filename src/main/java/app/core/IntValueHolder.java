/*
 * Immutable ValueHolder for one int; release does nothing because only the final int is held.
 */
package app.core;

public final class IntValueHolder implements ValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    @Override
    public void release() {
    }
}
