package app.core;

/** A point of the curve; null coordinates stand for the point at infinity. */
public class Sect233k1Point extends ECPoint {
    public Sect233k1Point(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        this(curve, x, y, false);
    }

    public Sect233k1Point(ECCurve curve, ECFieldElement x, ECFieldElement y, boolean withCompression) {
        this(curve, x, y, null, withCompression);
    }

    public Sect233k1Point(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression) {
        super(curve, x, y, zs, withCompression);
    }
}
