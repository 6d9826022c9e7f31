/*
 * Wraps zxing's BinaryBitmap. The size queries read it directly, getBlackMatrix wraps its matrix
 * in a BitGrid, and crop wraps the cropped bitmap in a new BinaryImage.
 */
package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;

/** An image reduced to black and white for barcode reading: zxing's binary bitmap. */
public final class BinaryImage {
    public final BinaryBitmap bitmap;

    public BinaryImage(BinaryBitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Passes on zxing's NotFoundException when no black matrix can be made.
     */
    public BitGrid getBlackMatrix() throws NotFoundException {
        return new BitGrid(bitmap.getBlackMatrix());
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public BinaryImage crop(int left, int top, int width, int height) {
        return new BinaryImage(bitmap.crop(left, top, width, height));
    }
}
