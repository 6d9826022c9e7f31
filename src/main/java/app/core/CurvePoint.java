package app.core;

import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECPoint;

/** A point of an elliptic curve; the arithmetic is the crypto library's. */
public class CurvePoint {
    public final ECPoint point;

    public CurvePoint(ECPoint point) {
        this.point = point;
    }

    /** The curve a point lies on. */
    public static class Curve {
        public final ECCurve curve;

        public Curve(ECCurve curve) {
            this.curve = curve;
        }

        /** The point at infinity: the neutral element. */
        public CurvePoint getInfinity() {
            return new CurvePoint(curve.getInfinity());
        }
    }

    public Curve getCurve() {
        return new Curve(point.getCurve());
    }

    public CurvePoint add(CurvePoint other) {
        return new CurvePoint(point.add(other.point));
    }

    public CurvePoint twice() {
        return new CurvePoint(point.twice());
    }

    public CurvePoint negate() {
        return new CurvePoint(point.negate());
    }

    /** This point doubled e times. */
    public CurvePoint timesPow2(int e) {
        return new CurvePoint(point.timesPow2(e));
    }
}
