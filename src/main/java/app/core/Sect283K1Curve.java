/*
 * Defines an elliptic curve over a binary field of degree 283, reduced by a pentanomial whose
 * middle exponents are 5, 7 and 12. The constructor sets coefficient a to 1, decodes b and the
 * group order from hex constants, sets the cofactor to 2 and the coordinate system to the default,
 * and creates a single point at infinity. Field elements are built as Sect283FieldElement and
 * points as Sect283K1Point, and cloneCurve builds a new instance rather than copying this one.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.util.encoders.Hex;

public class Sect283K1Curve
    extends ECCurve.AbstractCurve
{
    public static final int SECT283K1_DEFAULT_COORDS = 6;

    public Sect283K1Point infinity;

    public Sect283K1Curve()
    {
        super(283, 5, 7, 12);

        // The point at infinity is built with null coordinates before a and b are set, and
        // getInfinity returns this same instance every time.
        this.infinity = new Sect283K1Point(this, null, null);

        this.a = fromBigInteger(BigInteger.valueOf(1));
        this.b = fromBigInteger(new BigInteger(1, Hex.decode("027B680AC8B8596DA5A4AF8A19A0303FCA97FD7645309FA2A581485AF6263E313B79A2F5")));
        this.order = new BigInteger(1, Hex.decode("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEF90399660FC938A90165B042A7CEFADB307"));
        this.cofactor = BigInteger.valueOf(2);
        this.coord = SECT283K1_DEFAULT_COORDS;
    }

    @Override
    public ECCurve cloneCurve()
    {
        return new Sect283K1Curve();
    }

    @Override
    public boolean supportsCoordinateSystem(int coord)
    {
        // Only the default coordinate system is supported.
        return coord == SECT283K1_DEFAULT_COORDS;
    }

    @Override
    public int getFieldSize()
    {
        return 283;
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x)
    {
        return new Sect283FieldElement(x);
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, boolean withCompression)
    {
        return new Sect283K1Point(this, x, y, withCompression);
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression)
    {
        return new Sect283K1Point(this, x, y, zs, withCompression);
    }

    @Override
    public ECPoint getInfinity()
    {
        return infinity;
    }

    @Override
    public boolean isKoblitz()
    {
        return false;
    }

    public int getK1()
    {
        return 5;
    }

    public int getM()
    {
        return 283;
    }

    /**
     * Returns false because the reduction uses three middle exponents, k1, k2 and k3, rather than
     * one.
     */
    public boolean isTrinomial()
    {
        return false;
    }

    public int getK2()
    {
        return 7;
    }

    public int getK3()
    {
        return 12;
    }
}
