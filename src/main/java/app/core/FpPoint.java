/*
 * Elliptic-curve point whose arithmetic runs on SecP128R1 field elements in Jacobian coordinates,
 * with a single Z held in zs. twice and add operate on raw 128-bit int arrays via SecP128R1Field
 * and Nat128. They recycle scratch buffers and return new points, so the operands' coordinate
 * arrays are read but not written. twicePlus and threeTimes combine twice and add. Every
 * coordinate, including those of the point handed to add, is cast to SecP128R1FieldElement.
 */
package app.core;

import org.spongycastle.math.ec.custom.sec.SecP128R1Field;
import org.spongycastle.math.raw.Nat128;

public class FpPoint extends EllipticCurvePoint.AbstractFp
{
    public FpPoint(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y)
    {
        this(curve, x, y, false);
    }

    /**
     * Null x and y together denote infinity; a single null coordinate raises
     * IllegalArgumentException.
     */
    public FpPoint(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y, boolean withCompression)
    {
        super(curve, x, y);

        if ((x == null) != (y == null))
        {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }

        this.withCompression = withCompression;
    }

    /**
     * Accepts finished projective coordinates without checking them; twice, add and negate use
     * this form.
     */
    public FpPoint(EllipticCurve curve, CurveFieldElement x, CurveFieldElement y, CurveFieldElement[] zs, boolean withCompression)
    {
        super(curve, x, y, zs);

        this.withCompression = withCompression;
    }

    /**
     * Doubling with the a = -3 shortcut: M = 3(X1 - Z1²)(X1 + Z1²), X3 = M² - 2S, and Z3 =
     * 2·Y1·Z1. A zero Y1 means the tangent is vertical, so infinity is returned.
     */
    @Override
    public EllipticCurvePoint twice()
    {
        if (isInfinity())
        {
            return this;
        }

        EllipticCurve curve = getCurve();

        SecP128R1FieldElement Y1 = (SecP128R1FieldElement)this.y;
        if (Y1.isZero())
        {
            return curve.getInfinity();
        }

        SecP128R1FieldElement X1 = (SecP128R1FieldElement)x;
        SecP128R1FieldElement Z1 = (SecP128R1FieldElement)zs[0];

        int[] t1 = Nat128.create();
        int[] t2 = Nat128.create();

        int[] Y1Sq = Nat128.create();
        SecP128R1Field.square(Y1.x, Y1Sq);

        int[] T = Nat128.create();
        SecP128R1Field.square(Y1Sq, T);

        // A Z1 of one makes Z1² equal to Z1.x, so no squaring is done and that array is left
        // untouched.
        boolean Z1IsOne = Z1.isOne();
        int[] Z1Sq = Z1.x;
        if (!Z1IsOne)
        {
            SecP128R1Field.square(Z1Sq, t2);
            Z1Sq = t2;
        }

        int[] M = t1;
        SecP128R1Field.subtract(X1.x, Z1Sq, M);
        SecP128R1Field.add(X1.x, Z1Sq, t2);
        SecP128R1Field.multiply(t2, M, t2);
        // addBothTo adds t2 to itself twice more, giving 3·t2. reduce32 absorbs the returned
        // carry.
        SecP128R1Field.reduce32(Nat128.addBothTo(t2, t2, t2), t2);

        int[] S = Y1Sq;
        SecP128R1Field.multiply(Y1Sq, X1.x, S);
        SecP128R1Field.reduce32(BigFieldOps.k(4, S, 2, 0), S);

        // Writing into t1 is allowed only because M, stored there, was already used in the product
        // into t2.
        SecP128R1Field.reduce32(BigFieldOps.n(4, T, 3, 0, t1), t1);

        // T's array becomes X3 once T has been consumed. X3 is M² less S, then less S again.
        SecP128R1FieldElement X3 = new SecP128R1FieldElement(T);
        SecP128R1Field.square(t2, X3.x);
        SecP128R1Field.subtract(X3.x, S, X3.x);
        SecP128R1Field.subtract(X3.x, S, X3.x);

        // S's array is reused for Y3 = M·(S - X3) - t1.
        SecP128R1FieldElement Y3 = new SecP128R1FieldElement(S);
        SecP128R1Field.subtract(S, X3.x, Y3.x);
        SecP128R1Field.multiply(Y3.x, t2, Y3.x);
        SecP128R1Field.subtract(Y3.x, t1, Y3.x);

        // Only after both reads of M above can t2 hold Z3, which is 2·Y1, times Z1 unless Z1 is
        // one.
        SecP128R1FieldElement Z3 = new SecP128R1FieldElement(t2);
        SecP128R1Field.twice(Y1.x, Z3.x);

        if (!Z1IsOne)
        {
            SecP128R1Field.multiply(Z3.x, Z1.x, Z3.x);
        }

        return new FpPoint(curve, X3, Y3, new CurveFieldElement[]{ Z3 }, withCompression);
    }

    /**
     * Returns 2·this + b. The same object gives threeTimes(). An infinite operand gives b or
     * twice(). A zero y gives b, because 2P is infinity.
     */
    @Override
    public EllipticCurvePoint twicePlus(EllipticCurvePoint b)
    {
        if (this == b)
        {
            return threeTimes();
        }
        if (isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return twice();
        }

        if (this.y.isZero())
        {
            return b;
        }

        return twice().add(b);
    }

    /**
     * Brings both points to a shared denominator by multiplying X by the other point's Z² and Y by
     * its Z³. The differences C of the scaled x values and D of the scaled y values then pick the
     * case.
     */
    @Override
    public EllipticCurvePoint add(EllipticCurvePoint b)
    {
        if (isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return this;
        }
        if (this == b)
        {
            return twice();
        }

        EllipticCurve curve = getCurve();

        SecP128R1FieldElement X1 = (SecP128R1FieldElement)x;
        SecP128R1FieldElement Y1 = (SecP128R1FieldElement)this.y;
        SecP128R1FieldElement X2 = (SecP128R1FieldElement)b.getRawXCoord();
        SecP128R1FieldElement Y2 = (SecP128R1FieldElement)b.getRawYCoord();

        SecP128R1FieldElement Z1 = (SecP128R1FieldElement)zs[0];
        SecP128R1FieldElement Z2 = (SecP128R1FieldElement)b.getZCoord(0);

        int[] tt1 = Nat128.createExt();
        int[] t2 = Nat128.create();
        int[] t3 = Nat128.create();
        int[] t4 = Nat128.create();

        boolean Z1IsOne = Z1.isOne();
        int[] X2A, Y2A;
        // No scaling is done when Z1 is one; b's coordinate arrays are read directly.
        if (Z1IsOne)
        {
            X2A = X2.x;
            Y2A = Y2.x;
        }
        else
        {
            X2A = t2;
            Y2A = t3;

            // t3 serves as Z1², then Z1³, and ends as Y2A = Y2·Z1³.
            int[] Z1Sq = t3;
            SecP128R1Field.square(Z1.x, Z1Sq);

            SecP128R1Field.multiply(Z1Sq, X2.x, X2A);

            SecP128R1Field.multiply(Z1Sq, Z1.x, Z1Sq);
            SecP128R1Field.multiply(Z1Sq, Y2.x, Y2A);
        }

        boolean Z2IsOne = Z2.isOne();
        int[] X1A, Y1A;
        if (Z2IsOne)
        {
            X1A = X1.x;
            Y1A = Y1.x;
        }
        else
        {
            // X1A sits in the low words of tt1 and must be read before tt1 is filled by the
            // product below.
            X1A = tt1;
            Y1A = t4;

            int[] Z2Sq = t4;
            SecP128R1Field.square(Z2.x, Z2Sq);

            SecP128R1Field.multiply(Z2Sq, X1.x, X1A);

            SecP128R1Field.multiply(Z2Sq, Z2.x, Z2Sq);
            SecP128R1Field.multiply(Z2Sq, Y1.x, Y1A);
        }

        int[] C = Nat128.create();
        SecP128R1Field.subtract(X1A, X2A, C);

        int[] D = t2;
        SecP128R1Field.subtract(Y1A, Y2A, D);

        // Matching scaled x values mean equal or opposite points. A zero D as well means doubling;
        // otherwise the points cancel to infinity.
        if (Nat128.isZero(C))
        {
            if (Nat128.isZero(D))
            {
                return twice();
            }

            return curve.getInfinity();
        }

        // t3 and t2 can take CSq and D only because the subtractions above have already consumed
        // X2A and Y2A.
        int[] CSq = t3;
        SecP128R1Field.square(C, CSq);

        int[] G = Nat128.create();
        SecP128R1Field.multiply(CSq, C, G);

        int[] V = t3;
        SecP128R1Field.multiply(CSq, X1A, V);

        // G is negated to -C³, then tt1 gets S1·(-C³) at double width, and G becomes 2V - C³ after
        // its carry is reduced. This order lets V read X1A before tt1 is overwritten.
        SecP128R1Field.negate(G, G);
        Nat128.mul(Y1A, G, tt1);
        SecP128R1Field.reduce32(Nat128.addBothTo(V, V, G), G);

        // X3 = D² - G lands in t4, whose Y1A value was consumed by the product into tt1.
        SecP128R1FieldElement X3 = new SecP128R1FieldElement(t4);
        SecP128R1Field.square(D, X3.x);
        SecP128R1Field.subtract(X3.x, G, X3.x);

        // Y3 = (V - X3)·D plus the S1·(-C³) term held in tt1, with a single final reduction.
        SecP128R1FieldElement Y3 = new SecP128R1FieldElement(G);
        SecP128R1Field.subtract(V, X3.x, Y3.x);
        SecP128R1Field.multiplyAddToExt(Y3.x, D, tt1);
        SecP128R1Field.reduce(tt1, Y3.x);

        // Z3 starts as C and is multiplied by Z1 and Z2 only when they are not one.
        SecP128R1FieldElement Z3 = new SecP128R1FieldElement(C);
        if (!Z1IsOne)
        {
            SecP128R1Field.multiply(Z3.x, Z1.x, Z3.x);
        }
        if (!Z2IsOne)
        {
            SecP128R1Field.multiply(Z3.x, Z2.x, Z3.x);
        }

        CurveFieldElement[] Z3s = { Z3 };

        return new FpPoint(curve, X3, Y3, Z3s, withCompression);
    }

    /**
     * Builds a point without a curve from the affine coordinates.
     */
    @Override
    public EllipticCurvePoint detach()
    {
        return new FpPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    /**
     * When y is zero, doubling gives infinity, so tripling returns the point itself; otherwise
     * twice() is added to this point.
     */
    @Override
    public EllipticCurvePoint threeTimes()
    {
        if (isInfinity() || this.y.isZero())
        {
            return this;
        }

        return twice().add(this);
    }

    /**
     * Only y is negated; the x element and zs array are passed through as shared references.
     */
    @Override
    public EllipticCurvePoint negate()
    {
        if (isInfinity())
        {
            return this;
        }

        return new FpPoint(curve, x, this.y.negate(), zs, withCompression);
    }

}
