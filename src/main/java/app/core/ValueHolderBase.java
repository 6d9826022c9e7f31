package app.core;

/** Base of the value holders; keeps the boxed value it is given. */
public class ValueHolderBase {
    public final Object boxed;

    public ValueHolderBase(Object boxed) {
        this.boxed = boxed;
    }
}
