/*
 * Element of the prime field whose modulus is P256CurveParams.PRIME, stored as an int array of
 * 256-bit words. Each arithmetic method allocates a new word array, fills it through P256FieldMath
 * or ModArithmetic, and wraps it in a new element, so the receiver is never changed. Every operand
 * is cast to SecP256R1FieldElement, so mixing in another element type throws ClassCastException.
 * Division is inversion of the divisor followed by a multiply. The square root is a fixed chain of
 * squarings and multiplications whose result is checked before it is returned.
 */
package app.core;

import java.math.BigInteger;

public class SecP256R1FieldElement extends ECFieldElement {
	public static final BigInteger modulus = P256CurveParams.PRIME;

	public int[] limbs;

	/**
	 * Only canonical values 0 through modulus minus 1 are accepted. For example, modulus itself or
	 * -1 throws, while 0 is accepted.
	 */
	public SecP256R1FieldElement(BigInteger x) {
		if (x == null || x.signum() < 0 || x.compareTo(modulus) >= 0) {
			throw new IllegalArgumentException("x value invalid for SecP256R1FieldElement");
		}
		this.limbs = P256FieldMath.fromBigInteger(x);
	}

	public SecP256R1FieldElement() {
		this.limbs = Words256.create();
	}

	/**
	 * Keeps the given array reference without copying, so later writes to that array change this
	 * element.
	 */
	public SecP256R1FieldElement(int[] limbs) {
		this.limbs = limbs;
	}

	@Override // app.core.ECFieldElement
	public int fieldSize() {
		return modulus.bitLength();
	}

	@Override // app.core.ECFieldElement
	public ECFieldElement add(ECFieldElement other) {
		int[] result = Words256.create();
		P256FieldMath.add(this.limbs, ((SecP256R1FieldElement) other).limbs, result);
		return new SecP256R1FieldElement(result);
	}

	@Override // app.core.ECFieldElement
	public ECFieldElement divide(ECFieldElement other) {
		// This array first receives the inverse of other and is then overwritten with this times
		// that inverse.
		int[] result = Words256.create();
		ModArithmetic.invert(P256FieldMath.PRIME_WORDS, ((SecP256R1FieldElement) other).limbs, result);
		P256FieldMath.multiply(result, this.limbs, result);
		return new SecP256R1FieldElement(result);
	}

	@Override // app.core.ECFieldElement
	public String getFieldName() {
		return "SecP256R1Field";
	}

	@Override // app.core.ECFieldElement
	public ECFieldElement twice() {
		int[] result = Words256.create();
		P256FieldMath.twice(this.limbs, result);
		return new SecP256R1FieldElement(result);
	}

	@Override // app.core.ECFieldElement
	public boolean isOne() {
		return Words256.isOne(this.limbs);
	}

	@Override // app.core.ECFieldElement
	public boolean isZero() {
		return Words256.isZero(this.limbs);
	}

	@Override // app.core.ECFieldElement
	public ECFieldElement subtract(ECFieldElement other) {
		int[] result = Words256.create();
		P256FieldMath.subtract(this.limbs, ((SecP256R1FieldElement) other).limbs, result);
		return new SecP256R1FieldElement(result);
	}

	@Override // app.core.ECFieldElement
	public ECFieldElement negate() {
		int[] result = Words256.create();
		P256FieldMath.negate(this.limbs, result);
		return new SecP256R1FieldElement(result);
	}

	@Override // app.core.ECFieldElement
	public ECFieldElement invert() {
		int[] result = Words256.create();
		ModArithmetic.invert(P256FieldMath.PRIME_WORDS, this.limbs, result);
		return new SecP256R1FieldElement(result);
	}

	@Override // app.core.ECFieldElement
	public ECFieldElement sqrt() {
		int[] x = this.limbs;
		// Zero and one are their own square roots, so the receiver itself is returned.
		if (Words256.isZero(x) || Words256.isOne(x)) {
			return this;
		}
		int[] t1 = Words256.create();
		int[] t2 = Words256.create();
		// Exponent chain: after these two steps t1 is x^(2^2-1). The next pairs give t2 =
		// x^(2^4-1), t1 = x^(2^8-1), t2 = x^(2^16-1) and t1 = x^(2^32-1). The later long squareN
		// runs shift that exponent left and mix in x.
		P256FieldMath.square(x, t1);
		P256FieldMath.multiply(t1, x, t1);
		P256FieldMath.squareN(t1, 2, t2);
		P256FieldMath.multiply(t2, t1, t2);
		P256FieldMath.squareN(t2, 4, t1);
		P256FieldMath.multiply(t1, t2, t1);
		P256FieldMath.squareN(t1, 8, t2);
		P256FieldMath.multiply(t2, t1, t2);
		P256FieldMath.squareN(t2, 16, t1);
		P256FieldMath.multiply(t1, t2, t1);
		P256FieldMath.squareN(t1, 32, t1);
		P256FieldMath.multiply(t1, x, t1);
		P256FieldMath.squareN(t1, 96, t1);
		P256FieldMath.multiply(t1, x, t1);
		P256FieldMath.squareN(t1, 94, t1);
		P256FieldMath.square(t1, t2);
		// only a true root squares back to the original value
		if (Words256.areEqual(x, t2)) {
			return new SecP256R1FieldElement(t1);
		}
		// Null means the squared candidate did not match x, so x has no square root in this field;
		// callers must check for null.
		return null;
	}

	@Override // app.core.ECFieldElement
	public ECFieldElement multiply(ECFieldElement other) {
		int[] result = Words256.create();
		P256FieldMath.multiply(this.limbs, ((SecP256R1FieldElement) other).limbs, result);
		return new SecP256R1FieldElement(result);
	}

	@Override // app.core.ECFieldElement
	public boolean testBitZero() {
		// Reports the lowest bit of the stored value, which is 1 when the value is odd.
		return Words256.getBit(this.limbs, 0) == 1;
	}

	@Override // app.core.ECFieldElement
	public BigInteger toBigInteger() {
		return Words256.toBigInteger(this.limbs);
	}

	@Override // app.core.ECFieldElement
	public ECFieldElement square() {
		int[] result = Words256.create();
		P256FieldMath.square(this.limbs, result);
		return new SecP256R1FieldElement(result);
	}

	@Override // app.core.ECFieldElement
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecP256R1FieldElement)) {
			return false;
		}
		SecP256R1FieldElement element = (SecP256R1FieldElement) obj;
		// Two elements are equal exactly when their word arrays hold the same words, regardless of
		// identity.
		return Words256.areEqual(this.limbs, element.limbs);
	}

	@Override // app.core.ECFieldElement
	public int hashCode() {
		// Hashes the first 8 words together with the modulus hash, so elements that are equal
		// under equals always give the same hash.
		return modulus.hashCode() ^ ByteArrays.hashCode(this.limbs, 0, 8);
	}
}
