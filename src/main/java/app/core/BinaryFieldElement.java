/*
 * Wraps a spongycastle binary-field element behind the app's ECFieldElement type. Queries read the
 * wrapped element directly. Each arithmetic method unwraps its operand, runs the library operation
 * and returns the result in a new BinaryFieldElement, leaving this wrapper's final value as it
 * was.
 */
package app.core;

import java.math.BigInteger;

/** An element of a binary field F(2^m); the arithmetic is the crypto library's element it holds. */
public class BinaryFieldElement extends ECFieldElement {
    public final org.spongycastle.math.ec.ECFieldElement value;

    public BinaryFieldElement(org.spongycastle.math.ec.ECFieldElement value) {
        this.value = value;
    }

    /**
     * A cast, so an operand of another ECFieldElement subclass throws ClassCastException, and a
     * null operand throws NullPointerException.
     */
    private static org.spongycastle.math.ec.ECFieldElement of(ECFieldElement e) {
        return ((BinaryFieldElement) e).value;
    }

    @Override
    public BigInteger toBigInteger() {
        return value.toBigInteger();
    }

    @Override
    public String getFieldName() {
        return value.getFieldName();
    }

    @Override
    public int getFieldSize() {
        return value.getFieldSize();
    }

    @Override
    public ECFieldElement add(ECFieldElement b) {
        return new BinaryFieldElement(value.add(of(b)));
    }

    @Override
    public ECFieldElement subtract(ECFieldElement b) {
        return new BinaryFieldElement(value.subtract(of(b)));
    }

    @Override
    public ECFieldElement multiply(ECFieldElement b) {
        return new BinaryFieldElement(value.multiply(of(b)));
    }

    @Override
    public ECFieldElement divide(ECFieldElement b) {
        return new BinaryFieldElement(value.divide(of(b)));
    }

    @Override
    public ECFieldElement negate() {
        // In characteristic 2 every element is its own additive inverse, so subtracting b gives
        // the same element as adding b.
        return new BinaryFieldElement(value.negate());
    }

    @Override
    public ECFieldElement square() {
        return new BinaryFieldElement(value.square());
    }

    @Override
    public ECFieldElement invert() {
        return new BinaryFieldElement(value.invert());
    }

    @Override
    public ECFieldElement sqrt() {
        return new BinaryFieldElement(value.sqrt());
    }
}
