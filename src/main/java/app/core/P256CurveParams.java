package app.core;

import java.math.BigInteger;

/** The P-256 (secp256r1) curve's numbers: the crypto library's. */
public final class P256CurveParams {
    private P256CurveParams() {
    }

    public static final BigInteger PRIME = org.spongycastle.math.ec.custom.sec.SecP256R1Curve.q;
}
