/*
 * Defines a Koblitz binary curve of field size 163. The constructor fixes the field degree and
 * reduction exponents, sets a and b to the same element 1, and sets the group order, cofactor 2
 * and coordinate system 6. Field elements come from fromBigInteger as Sect163FieldElement, points
 * from createRawPoint as Sect163k1Point, and the default scalar multiplier is the tau-adic
 * WTauNafMultiplier. Each curve builds one point at infinity and returns it from every getInfinity
 * call.
 */
package app.core;

import java.math.BigInteger;

import org.spongycastle.math.ec.ECMultiplier;
import org.spongycastle.math.ec.WTauNafMultiplier;
import org.spongycastle.util.encoders.Hex;

public class Sect163k1Curve extends ECCurve.AbstractCurve {
    public static final int COORD_LD = 6;

    public Sect163k1Point infinity;

    public Sect163k1Curve() {
        // Degree 163 and exponents 3, 6 and 7 match what getM and getK1 through getK3 return;
        // isTrinomial is false because three middle exponents are given.
        super(163, 3, 6, 7);

        this.infinity = new Sect163k1Point(this, null, null);

        // a 与 b 共用同一个域元素
        this.a = fromBigInteger(BigInteger.valueOf(1));
        this.b = this.a;
        this.order = new BigInteger(1, Hex.decode("04000000000000000000020108A2E0CC0D99F8A5EF"));
        this.cofactor = BigInteger.valueOf(2);
        // 6 equals COORD_LD and is the only value that supportsCoordinateSystem accepts.
        this.coord = 6;
    }

    @Override
    public ECCurve cloneCurve() {
        return new Sect163k1Curve();
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }

    public ECMultiplier createDefaultMultiplier() {
        return new WTauNafMultiplier();
    }

    @Override
    public int getFieldSize() {
        return 163;
    }

    @Override
    public ECFieldElement fromBigInteger(BigInteger x) {
        return new Sect163FieldElement(x);
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, boolean withCompression) {
        return new Sect163k1Point(this, x, y, withCompression);
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression) {
        return new Sect163k1Point(this, x, y, zs, withCompression);
    }

    @Override
    public ECPoint getInfinity() {
        return this.infinity;
    }

    @Override
    public boolean isKoblitz() {
        return true;
    }

    public int getM() {
        return 163;
    }

    public boolean isTrinomial() {
        return false;
    }

    public int getK1() {
        return 3;
    }

    public int getK2() {
        return 6;
    }

    public int getK3() {
        return 7;
    }
}
