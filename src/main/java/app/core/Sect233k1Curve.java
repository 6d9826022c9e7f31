/*
 * Describes a binary-field curve of degree 233 whose reduction is a trinomial with middle term 74.
 * It creates its field elements and points through the Sect233k1 element and point classes. The
 * constructor fixes a, b, order, cofactor and the coordinate system. cloneCurve builds a fresh
 * instance instead of copying fields, and each instance makes its infinity point once and returns
 * it from getInfinity.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.util.encoders.Hex;

public class Sect233k1Curve extends ECCurve.AbstractCurve {
    /**
     * The only coordinate system supportsCoordinateSystem accepts, and the one the constructor
     * assigns.
     */
    public static final int coordinateMode = 6;
    /**
     * Field initialisers run before the constructor body, so this point is made with null
     * coordinates before a and b are set.
     */
    public Sect233k1Point infinity = new Sect233k1Point(this, null, null);

    public Sect233k1Curve() {
        // Passes m 233, k1 74, and k2 and k3 as 0, matching the values getM, getK1, getK2 and
        // getK3 return.
        super(233, 74, 0, 0);
        this.a = fromBigInteger(BigInteger.valueOf(1L));
        this.b = fromBigInteger(new BigInteger(1, Hex.decode("0066647EDE6C332C7F8C0923BB58213B333B20E9CE4281FE115F7D8F90AD")));
        this.order = new BigInteger(1, Hex.decode("01000000000000000000000000000013E974E72F8A6922031D2603CFE0D7"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coord = coordinateMode;
    }

    @Override
    public ECCurve cloneCurve() {
        return new Sect233k1Curve();
    }

    @Override
    public boolean supportsCoordinateSystem(int coord) {
        return coord == coordinateMode;
    }

    @Override
    public int getFieldSize() {
        return 233;
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x) {
        return new Sect233k1FieldElement(x);
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, boolean withCompressionHint) {
        // The compression hint is passed through unchanged; the overload below also carries the
        // extra coordinate array.
        return new Sect233k1Point(this, x, y, withCompressionHint);
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompressionHint) {
        return new Sect233k1Point(this, x, y, zs, withCompressionHint);
    }

    @Override
    public ECPoint getInfinity() {
        return this.infinity;
    }

    public int getM() {
        return 233;
    }

    @Override
    public boolean isTrinomial() {
        return true;
    }

    public int getK1() {
        return 74;
    }

    public int getK2() {
        return 0;
    }

    public int getK3() {
        return 0;
    }

    public boolean isKoblitz() {
        return false;
    }
}
