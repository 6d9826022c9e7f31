package app.core;

import java.math.BigInteger;

/** An element of an elliptic curve's field, with the field's arithmetic. */
public abstract class ECFieldElement {
    public abstract BigInteger toBigInteger();

    public abstract String getFieldName();

    public abstract ECFieldElement add(ECFieldElement b);

    public abstract ECFieldElement subtract(ECFieldElement b);

    public abstract ECFieldElement multiply(ECFieldElement b);

    public abstract ECFieldElement divide(ECFieldElement b);

    public abstract ECFieldElement negate();

    public abstract ECFieldElement square();

    public abstract ECFieldElement invert();

    public abstract ECFieldElement sqrt();

    /** Size of the field in bits; a subclass gives it under one of the two names. */
    public int getFieldSize() {
        return fieldSize();
    }

    public int fieldSize() {
        return getFieldSize();
    }

    public ECFieldElement twice() {
        return add(this);
    }

    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    public boolean isOne() {
        return toBigInteger().equals(BigInteger.ONE);
    }

    public boolean testBitZero() {
        return toBigInteger().testBit(0);
    }
}
