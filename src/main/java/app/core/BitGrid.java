package app.core;

import com.google.zxing.common.BitMatrix;

/** A two-dimensional grid of bits (a barcode's modules or an image's black pixels): zxing's bit matrix. */
public final class BitGrid {
    public final BitMatrix bits;

    public BitGrid(int width, int height) {
        this(new BitMatrix(width, height));
    }

    public BitGrid(BitMatrix bits) {
        this.bits = bits;
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }

    public int width() {
        return bits.getWidth();
    }

    public int height() {
        return bits.getHeight();
    }

    public void set(int x, int y) {
        bits.set(x, y);
    }

    /** Left, top, width and height of the smallest rectangle holding every set bit, or null. */
    public int[] getEnclosingRectangle() {
        return bits.getEnclosingRectangle();
    }
}
