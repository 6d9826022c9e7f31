/*
 * Represents an element of the P-384 prime field, with modulus Q, as twelve 32-bit int limbs and
 * implements the ECFieldElement operations on it. Each arithmetic method creates a new 12-limb
 * array, has SecP384R1Field or ModArithmetic write the result into it from this element's limbs
 * and the operand's limbs, and wraps that array in a new element. Operands are cast to this class,
 * so mixing in another field's element throws ClassCastException.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.custom.sec.SecP384R1Curve;

public class SecP384R1FieldElement extends ECFieldElement {
    public static final BigInteger Q = SecP384R1Curve.q;
    /**
     * Twelve ints cover the 384 bits. The array is public and is the one handed to the
     * constructor, so writes through it change the element.
     */
    public int[] limbs;

    public SecP384R1FieldElement(BigInteger x) {
        // Only canonical values from 0 to Q-1 pass: Q itself or -1 throws, while Q-1 is converted
        // and stored.
        if (x == null || x.signum() < 0 || x.compareTo(Q) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP384R1FieldElement");
        }
        this.limbs = SecP384R1Field.fromBigInteger(x);
    }

    public SecP384R1FieldElement() {
        this.limbs = BigFieldOps.create(12);
    }

    /**
     * Stores the given array as is, with no copy and no range check; the methods here always pass
     * an array they have just created.
     */
    public SecP384R1FieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public boolean isZero() {
        return BigFieldOps.isZero(12, this.limbs);
    }

    @Override
    public boolean isOne() {
        return BigFieldOps.isOne(12, this.limbs);
    }

    @Override
    public boolean testBitZero() {
        // Bit 0 gives the value's parity, so 5 yields true and 4 yields false.
        return BigFieldOps.getBit(this.limbs, 0) == 1;
    }

    @Override
    public BigInteger toBigInteger() {
        return BigFieldOps.toBigInteger(12, this.limbs);
    }

    @Override
    public String getFieldName() {
        return "SecP384R1Field";
    }

    @Override
    public int getFieldSize() {
        // Derived from Q rather than stored, giving 384 for this modulus.
        return Q.bitLength();
    }

    @Override
    public ECFieldElement add(ECFieldElement b) {
        int[] z = BigFieldOps.create(12);
        SecP384R1Field.add(this.limbs, ((SecP384R1FieldElement) b).limbs, z);
        return new SecP384R1FieldElement(z);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement b) {
        int[] z = BigFieldOps.create(12);
        SecP384R1Field.multiply(this.limbs, ((SecP384R1FieldElement) b).limbs, z);
        return new SecP384R1FieldElement(z);
    }

    @Override
    public ECFieldElement subtract(ECFieldElement b) {
        int[] z = BigFieldOps.create(12);
        SecP384R1Field.subtract(this.limbs, ((SecP384R1FieldElement) b).limbs, z);
        return new SecP384R1FieldElement(z);
    }

    @Override
    public ECFieldElement divide(ECFieldElement b) {
        int[] z = BigFieldOps.create(12);
        // Division is multiplication by the inverse. z first receives the inverse of b, then is
        // both operand and destination, so it ends up holding this times that inverse.
        ModArithmetic.invert(SecP384R1Field.P, ((SecP384R1FieldElement) b).limbs, z);
        SecP384R1Field.multiply(z, this.limbs, z);
        return new SecP384R1FieldElement(z);
    }

    @Override
    public ECFieldElement square() {
        int[] z = BigFieldOps.create(12);
        SecP384R1Field.square(this.limbs, z);
        return new SecP384R1FieldElement(z);
    }

    @Override
    public ECFieldElement invert() {
        int[] z = BigFieldOps.create(12);
        ModArithmetic.invert(SecP384R1Field.P, this.limbs, z);
        return new SecP384R1FieldElement(z);
    }

    @Override
    public ECFieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own square roots, so this element is returned without running the
        // chain.
        if (BigFieldOps.isOne(12, x) || BigFieldOps.isZero(12, x)) {
            return this;
        }
        int[] x2 = BigFieldOps.create(12);
        int[] x3 = BigFieldOps.create(12);
        int[] t1 = BigFieldOps.create(12);
        int[] t2 = BigFieldOps.create(12);
        // Fixed chain of squarings and multiplications; the result is verified by squaring it back.
        SecP384R1Field.square(x, t1);
        SecP384R1Field.multiply(t1, x, t1);
        SecP384R1Field.squareN(t1, 2, x2);
        SecP384R1Field.multiply(x2, t1, x2);
        SecP384R1Field.square(x2, x2);
        SecP384R1Field.multiply(x2, x, x2);
        SecP384R1Field.squareN(x2, 5, x3);
        SecP384R1Field.multiply(x3, x2, x3);
        SecP384R1Field.squareN(x3, 5, t2);
        SecP384R1Field.multiply(t2, x2, t2);
        SecP384R1Field.squareN(t2, 15, x2);
        SecP384R1Field.multiply(x2, t2, x2);
        SecP384R1Field.squareN(x2, 2, x3);
        SecP384R1Field.multiply(t1, x3, t1);
        SecP384R1Field.squareN(x3, 28, x3);
        SecP384R1Field.multiply(x2, x3, x2);
        SecP384R1Field.squareN(x2, 60, x3);
        SecP384R1Field.multiply(x3, x2, x3);
        SecP384R1Field.squareN(x3, 120, x2);
        SecP384R1Field.multiply(x2, x3, x2);
        SecP384R1Field.squareN(x2, 15, x2);
        SecP384R1Field.multiply(x2, t2, x2);
        SecP384R1Field.squareN(x2, 33, x2);
        SecP384R1Field.multiply(x2, t1, x2);
        SecP384R1Field.squareN(x2, 64, x2);
        SecP384R1Field.multiply(x2, x, x2);
        SecP384R1Field.squareN(x2, 30, t1);
        SecP384R1Field.square(t1, x2);
        // A match returns the candidate t1 as the root. A mismatch means x has no square root in
        // the field, and null tells the caller so.
        if (BigFieldOps.equal(12, x, x2)) {
            return new SecP384R1FieldElement(t1);
        }
        return null;
    }

    @Override
    public ECFieldElement negate() {
        int[] z = BigFieldOps.create(12);
        SecP384R1Field.negate(this.limbs, z);
        return new SecP384R1FieldElement(z);
    }

    @Override
    public ECFieldElement twice() {
        int[] z = BigFieldOps.create(12);
        SecP384R1Field.twice(this.limbs, z);
        return new SecP384R1FieldElement(z);
    }

    @Override
    public boolean equals(Object other) {
        // Elements are equal only when both are of this class and all twelve limbs match; an
        // element of another ECFieldElement class with the same value is not equal.
        if (other == this) {
            return true;
        }
        if (!(other instanceof SecP384R1FieldElement)) {
            return false;
        }
        SecP384R1FieldElement o = (SecP384R1FieldElement) other;
        return BigFieldOps.equal(12, this.limbs, o.limbs);
    }

    @Override
    public int hashCode() {
        // Only the twelve limbs vary between elements, and Q is shared, so elements that equals
        // matches also hash alike.
        return Q.hashCode() ^ ByteArrays.hashCode(this.limbs, 0, 12);
    }
}
