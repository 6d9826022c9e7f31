package app.core;

/** A point of an elliptic curve in the curve's coordinate system; null coordinates stand for the point at infinity. */
public class ECPoint {
    public final ECCurve curve;
    public final ECFieldElement x;
    public final ECFieldElement y;
    public final ECFieldElement[] zs;
    public final boolean withCompression;

    public ECPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
        this.withCompression = withCompression;
    }
}
