package app.core;

import java.math.BigInteger;

/** Multiplies curve points by integers. */
public abstract class BaseMultiplier {

    public abstract CurvePoint multiply(CurvePoint p, BigInteger k);
}
