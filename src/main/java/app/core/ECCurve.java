package app.core;

import java.math.BigInteger;

/** An elliptic curve: its coefficients a and b, the group's order and cofactor, and its points' coordinate system. */
public abstract class ECCurve {
    public ECFieldElement a;
    public ECFieldElement b;
    public BigInteger order;
    public BigInteger cofactor;
    public int coord;

    public abstract ECCurve cloneCurve();

    public abstract boolean supportsCoordinateSystem(int coord);

    public abstract int getFieldSize();

    public abstract ECFieldElement fromBigInteger(BigInteger x);

    public abstract ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, boolean withCompression);

    public abstract ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression);

    public abstract ECPoint getInfinity();

    /** A curve over the binary field F(2^m) reduced by x^m + x^k3 + x^k2 + x^k1 + 1 (k2 = k3 = 0: a trinomial). */
    public abstract static class AbstractCurve extends ECCurve {
        public final int m;
        public final int k1;
        public final int k2;
        public final int k3;

        protected AbstractCurve(int m, int k1, int k2, int k3) {
            this.m = m;
            this.k1 = k1;
            this.k2 = k2;
            this.k3 = k3;
        }

        public abstract boolean isKoblitz();

        public boolean isTrinomial() {
            return k2 == 0 && k3 == 0;
        }
    }
}
