package app.core;

import com.google.zxing.ResultPoint;

/** The three finder patterns of a QR code, in zxing's order of its best patterns: bottom left, top left, top right. */
public final class FinderPatternSet {
    public final BarcodePoint bottomLeft;
    public final BarcodePoint topLeft;
    public final BarcodePoint topRight;

    public FinderPatternSet(ResultPoint[] ordered) {
        this.bottomLeft = new BarcodePoint(ordered[0].getX(), ordered[0].getY());
        this.topLeft = new BarcodePoint(ordered[1].getX(), ordered[1].getY());
        this.topRight = new BarcodePoint(ordered[2].getX(), ordered[2].getY());
    }

    public BarcodePoint topLeft() {
        return topLeft;
    }

    public BarcodePoint topRight() {
        return topRight;
    }

    public BarcodePoint bottomLeft() {
        return bottomLeft;
    }
}
