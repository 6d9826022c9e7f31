package app.core;

import java.math.BigInteger;

/**
 * A point of an elliptic curve (the crypto library's ECPoint under the names its point copies use): the curve,
 * x and y and the z coordinates of its Jacobian form, and the compression flag.
 */
public abstract class EllipticCurvePoint {
    public final EllipticCurve curve;
    public final CurveFieldElement x;
    public final CurveFieldElement y;
    public final CurveFieldElement[] zs;
    public boolean withCompression;

    protected EllipticCurvePoint(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y) {
        // A point without a curve is detached: affine, with no z coordinate; on a curve z starts at one.
        this(curve, x, y, curve == null ? new CurveFieldElement[0] : new CurveFieldElement[]{curve.fromBigInteger(BigInteger.ONE)});
    }

    protected EllipticCurvePoint(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y, CurveFieldElement[] zs) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
    }

    /** The curve. */
    public EllipticCurve getCurve() {
        return curve;
    }

    /** Whether this is the point at infinity. */
    public boolean isInfinity() {
        return x == null || y == null || (zs.length > 0 && zs[0].isZero());
    }

    /** The raw x coordinate. */
    public CurveFieldElement getRawXCoord() {
        return x;
    }

    /** The raw y coordinate. */
    public CurveFieldElement getRawYCoord() {
        return y;
    }

    /** The z coordinate at index, or null. */
    public CurveFieldElement getZCoord(int index) {
        return index < 0 || index >= zs.length ? null : zs[index];
    }

    /** The affine x coordinate; the point must be normalized. */
    public CurveFieldElement getAffineXCoord() {
        checkNormalized();
        return x;
    }

    /** The affine y coordinate; the point must be normalized. */
    public CurveFieldElement getAffineYCoord() {
        checkNormalized();
        return y;
    }

    private void checkNormalized() {
        if (!isInfinity() && zs.length > 0 && !zs[0].isOne()) {
            throw new IllegalStateException("point not in normal form");
        }
    }

    /** Twice this point. */
    public abstract EllipticCurvePoint twice();

    /** Twice this point plus b. */
    public abstract EllipticCurvePoint twicePlus(EllipticCurvePoint b);

    /** This point plus b. */
    public abstract EllipticCurvePoint add(EllipticCurvePoint b);

    /** The same point detached from its curve. */
    public abstract EllipticCurvePoint detach();

    /** Three times this point. */
    public abstract EllipticCurvePoint threeTimes();

    /** The negated point. */
    public abstract EllipticCurvePoint negate();

    /** A point over a prime field. */
    public abstract static class AbstractFp extends EllipticCurvePoint {
        protected AbstractFp(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y) {
            super(curve, x, y);
        }

        protected AbstractFp(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y, CurveFieldElement[] zs) {
            super(curve, x, y, zs);
        }
    }
}
