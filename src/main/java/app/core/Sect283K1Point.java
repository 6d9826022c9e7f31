package app.core;

/** A point of the curve; null coordinates stand for the point at infinity. */
public class Sect283K1Point extends ECPoint {
    public Sect283K1Point(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        this(curve, x, y, false);
    }

    public Sect283K1Point(ECCurve curve, ECFieldElement x, ECFieldElement y, boolean withCompression) {
        this(curve, x, y, null, withCompression);
    }

    public Sect283K1Point(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression) {
        super(curve, x, y, zs, withCompression);
    }
}
