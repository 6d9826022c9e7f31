/*
 * Encodes text as a 600 by 600 QR code with ZXing and turns each matrix cell into a black or white
 * pixel. When a logo is given, it is scaled and drawn over the centre.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** Draws QR codes. */
public final class QrCodeHelper {
    private static final int SIZE = 600;

    private QrCodeHelper() {
    }

    /** The QR code of text, with logo (when given) in its middle at a fifth of its width. */
    public static Bitmap createQrBitmap(String text, Bitmap logo) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // The matrix is read as get(x, y), while pixels are stored row by row, so cell (x,
                // y) goes to index y * SIZE + x.
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // A bitmap built from a pixel array is immutable, and only the mutable copy lets the
        // Canvas below draw the logo onto it.
        Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        if (logo != null) {
            int logoSize = SIZE / 5;
            Bitmap scaled = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
            // With SIZE 600 the logo is 120 pixels square, and its top-left corner sits at (600 -
            // 120) / 2 = 240 on both axes.
            new Canvas(bitmap).drawBitmap(scaled, (SIZE - logoSize) / 2f, (SIZE - logoSize) / 2f, null);
        }
        return bitmap;
    }
}
