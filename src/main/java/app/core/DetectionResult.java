package app.core;

import com.google.zxing.common.BitMatrix;

/** A detected symbol: its sampled modules, the points it was found by and the module size it was read at. */
public final class DetectionResult {
    public final BitGrid bits;
    public final BarcodePoint[] points;
    public float moduleSize;

    public DetectionResult(BitGrid bits, BarcodePoint[] points) {
        this.bits = bits;
        this.points = points;
    }

    public BitMatrix getBits() {
        return bits.bits;
    }

    public BarcodePoint[] getPoints() {
        return points;
    }
}
