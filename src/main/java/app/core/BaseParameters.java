package app.core;

import java.math.BigInteger;

/** Group parameters: generator g, prime p and the private value length l. */
public class BaseParameters {
    public final boolean flag;
    public final BigInteger g;
    public final BigInteger p;
    public final int l;

    public BaseParameters(boolean flag, BigInteger g, BigInteger p, int l) {
        this.flag = flag;
        this.g = g;
        this.p = p;
        this.l = l;
    }
}
