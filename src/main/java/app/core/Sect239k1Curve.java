/*
 * Defines a binary-field Koblitz curve of degree 239, with a = 0, b = 1, cofactor 4 and a fixed
 * group order. createRawPoint makes points as Sect239k1Point, and fromBigInteger makes field
 * elements as Sect239FieldElement. Each curve instance keeps a single shared infinity point. Only
 * coordinate system 6 is accepted.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.ECMultiplier;
import org.spongycastle.math.ec.WTauNafMultiplier;
import org.spongycastle.util.encoders.Hex;

public class Sect239k1Curve extends ECCurve.AbstractCurve {
    /**
     * Same value the constructor stores in coord and that supportsCoordinateSystem accepts. Those
     * places use the literal, not this constant.
     */
    public static final int COORDINATE_SYSTEM = 6;
    public Sect239k1Point infinity;

    public Sect239k1Curve() {
        // getM, getK1, getK2 and getK3 return these same four values, so both places must change
        // together.
        super(239, 158, 0, 0);
        // Built with this curve and no coordinates, before a and b are set. getInfinity returns
        // this same object every time.
        this.infinity = new Sect239k1Point(this, null, null);
        this.a = fromBigInteger(BigInteger.valueOf(0L));
        this.b = fromBigInteger(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, Hex.decode("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5"));
        this.cofactor = BigInteger.valueOf(4L);
        this.coord = 6;
    }

    @Override
    public ECCurve cloneCurve() {
        // Returns a fresh curve with its own infinity point rather than sharing this one.
        return new Sect239k1Curve();
    }

    public ECMultiplier createDefaultMultiplier() {
        // The tau-adic NAF multiplier, which applies to Koblitz curves such as this one.
        return new WTauNafMultiplier();
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, boolean compressed) {
        return new Sect239k1Point(this, x, y, compressed);
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean compressed) {
        return new Sect239k1Point(this, x, y, zs, compressed);
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger value) {
        return new Sect239FieldElement(value);
    }

    @Override
    public int getFieldSize() {
        return 239;
    }

    public int getK1() {
        return 158;
    }

    public int getK2() {
        return 0;
    }

    public int getK3() {
        return 0;
    }

    public int getM() {
        return 239;
    }

    @Override
    public ECPoint getInfinity() {
        return this.infinity;
    }

    public boolean isCharacteristic2() {
        return true;
    }

    @Override
    public boolean isKoblitz() {
        return true;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }
}
