/*
 * Wraps the crypto library's GF(2^m) polynomial so that results come back as GaloisPolynomial. It
 * also gives its degree, coefficient, scaling and addition calls the names used here.
 */
package app.core;

import org.spongycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;

/** A polynomial over GF(2^m), under the names the squaring-matrix code uses; see PolynomialGF2mSmallM. */
public class GaloisPolynomial extends PolynomialGF2mSmallM {

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        super(field, coefficients);
    }

    /** The monomial x^degree. */
    public GaloisPolynomial(GaloisField field, int degree) {
        super(field, degree);
    }

    public GaloisPolynomial(PolynomialGF2mSmallM other) {
        super(other);
    }

    public int degree() {
        return getDegree();
    }

    public int coefficient(int index) {
        return getCoefficient(index);
    }

    @Override
    public GaloisPolynomial mod(PolynomialGF2mSmallM modulus) {
        // The library's result goes through the copy constructor so that the override can return
        // the narrower type.
        return new GaloisPolynomial(super.mod(modulus));
    }

    public GaloisPolynomial multiply(int element) {
        // Returns a new polynomial; scaleInPlace changes this one instead.
        return new GaloisPolynomial(multWithElement(element));
    }

    public void scaleInPlace(int element) {
        multThisWithElement(element);
    }

    public void addInPlace(PolynomialGF2mSmallM other) {
        addToThis(other);
    }
}
