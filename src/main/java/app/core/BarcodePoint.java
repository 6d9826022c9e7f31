package app.core;

/** A point found in a barcode image; it is the barcode library's result point. */
public class BarcodePoint extends com.google.zxing.ResultPoint {
    public BarcodePoint(float x, float y) {
        super(x, y);
    }
}
