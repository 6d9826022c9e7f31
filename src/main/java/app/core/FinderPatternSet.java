package app.core;

import com.google.zxing.ResultPoint;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

/** The three finder patterns of a QR code: zxing's finder pattern info. */
public final class FinderPatternSet {
    public final FinderPatternInfo info;

    public FinderPatternSet(FinderPatternInfo info) {
        this.info = info;
    }

    public ResultPoint topLeft() {
        return info.getTopLeft();
    }

    public ResultPoint topRight() {
        return info.getTopRight();
    }

    public ResultPoint bottomLeft() {
        return info.getBottomLeft();
    }
}
