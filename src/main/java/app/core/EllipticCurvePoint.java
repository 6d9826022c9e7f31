package app.core;

import java.math.BigInteger;

/**
 * A point of an elliptic curve (the crypto library's ECPoint under the names its point copies use): the curve,
 * x and y and the z coordinates of its Jacobian form, and the compression flag.
 */
public abstract class EllipticCurvePoint {
    public final EllipticCurve czlkfdo_4;
    public final CurveFieldElement czlkfif;
    public final CurveFieldElement czlkffor;
    public final CurveFieldElement[] czlkfint;
    public boolean czlkfnew;

    protected EllipticCurvePoint(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y) {
        // A point without a curve is detached: affine, with no z coordinate; on a curve z starts at one.
        this(curve, x, y, curve == null ? new CurveFieldElement[0] : new CurveFieldElement[]{curve.fromBigInteger(BigInteger.ONE)});
    }

    protected EllipticCurvePoint(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y, CurveFieldElement[] zs) {
        this.czlkfdo_4 = curve;
        this.czlkfif = x;
        this.czlkffor = y;
        this.czlkfint = zs;
    }

    /** The curve. */
    public EllipticCurve czlkfchar() {
        return czlkfdo_4;
    }

    /** Whether this is the point at infinity. */
    public boolean czlkfdouble() {
        return czlkfif == null || czlkffor == null || (czlkfint.length > 0 && czlkfint[0].isZero());
    }

    /** The raw x coordinate. */
    public CurveFieldElement czlkffinal() {
        return czlkfif;
    }

    /** The raw y coordinate. */
    public CurveFieldElement czlkfshort() {
        return czlkffor;
    }

    /** The z coordinate at index, or null. */
    public CurveFieldElement czlkfsuper(int index) {
        return index < 0 || index >= czlkfint.length ? null : czlkfint[index];
    }

    /** The affine x coordinate; the point must be normalized. */
    public CurveFieldElement czlkftry() {
        checkNormalized();
        return czlkfif;
    }

    /** The affine y coordinate; the point must be normalized. */
    public CurveFieldElement czlkfbyte() {
        checkNormalized();
        return czlkffor;
    }

    private void checkNormalized() {
        if (!czlkfdouble() && czlkfint.length > 0 && !czlkfint[0].isOne()) {
            throw new IllegalStateException("point not in normal form");
        }
    }

    /** Twice this point. */
    public abstract EllipticCurvePoint czlkfabstract();

    /** Twice this point plus b. */
    public abstract EllipticCurvePoint czlkfcontinue(EllipticCurvePoint b);

    /** This point plus b. */
    public abstract EllipticCurvePoint czlkfdo(EllipticCurvePoint b);

    /** The same point detached from its curve. */
    public abstract EllipticCurvePoint czlkfint();

    /** Three times this point. */
    public abstract EllipticCurvePoint czlkfpackage();

    /** The negated point. */
    public abstract EllipticCurvePoint czlkfreturn();

    /** A point over a prime field. */
    public abstract static class czlkfif extends EllipticCurvePoint {
        protected czlkfif(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y) {
            super(curve, x, y);
        }

        protected czlkfif(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y, CurveFieldElement[] zs) {
            super(curve, x, y, zs);
        }
    }
}
