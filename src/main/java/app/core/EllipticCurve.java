package app.core;

import java.math.BigInteger;

/** An elliptic curve (the crypto library's ECCurve under the names its point copies use). */
public abstract class EllipticCurve {

    /** The point at infinity. */
    public abstract EllipticCurvePoint getInfinity();

    public abstract CurveFieldElement fromBigInteger(BigInteger x);
}
