package app.core;

import com.google.zxing.common.BitMatrix;

/** A barcode's pixels, black or white: the barcode library's bit matrix. */
public final class PixelMatrix {
    public final BitMatrix bits;

    public PixelMatrix(int width, int height) {
        this.bits = new BitMatrix(width, height);
    }

    /** Sets the pixels of a rectangle black. */
    public void setRegion(int left, int top, int width, int height) {
        bits.setRegion(left, top, width, height);
    }
}
