package app.core;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.DetectorResult;

/** A detected symbol: zxing's detector result (sampled bits and points), with the module size it was read at. */
public class DetectionResult extends DetectorResult {
    public float moduleSize;

    public DetectionResult(BitGrid bits, ResultPoint[] points) {
        super(bits.bits, points);
    }
}
