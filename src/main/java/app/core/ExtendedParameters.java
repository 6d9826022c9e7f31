/*
 * Extends BaseParameters with a vector and a BigInteger, passing true and the first three
 * constructor arguments to the base class.
 */
package app.core;

import java.math.BigInteger;
import java.util.Vector;

public class ExtendedParameters extends BaseParameters {
    public Vector f;
    public BigInteger e;

    public ExtendedParameters(BigInteger g, BigInteger p, int l, Vector v, BigInteger e) {
        super(true, g, p, l);
        this.f = v;
        this.e = e;
    }

    /**
     * Returns the stored vector itself, so callers share and can change the same instance.
     */
    public Vector getEntries() {
        return this.f;
    }

    public BigInteger getExponent() {
        return this.e;
    }
}
