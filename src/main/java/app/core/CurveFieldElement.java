package app.core;

/** An element of a curve's field (the crypto library's ECFieldElement under the names its point copies use). */
public abstract class CurveFieldElement {

    /** Whether the element is zero. */
    public abstract boolean isZero();

    /** Whether the element is one. */
    public abstract boolean isOne();

    /** The negated element. */
    public abstract CurveFieldElement negate();
}
