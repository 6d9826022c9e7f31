/*
 * Decodes a barcode from an Android Bitmap with ZXing. The pixels are copied into an ARGB int
 * array, wrapped as a luminance source, binarized, and read by a MultiFormatReader with try-harder
 * and character-set hints. It returns the decoded text, or null when the bitmap is null or
 * decoding fails.
 */
package app.core;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用解码器
 */
public class QrDecoder2 {

    /**
     * 解码入口
     * @return the decoded text, or null if the bitmap is null or cannot be decoded
     */
    public static String decode(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                // A stride equal to the width packs the rows back to back in the array.
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                // HybridBinarizer picks thresholds locally, which copes better with uneven
                // lighting than a single global threshold.
                BinaryBitmap bb = new BinaryBitmap(new HybridBinarizer(source));

                MultiFormatReader reader = new MultiFormatReader();
                Map<DecodeHintType, Object> hints = new HashMap<>();
                hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                // The character-set hint value comes from ScanPaths.create.
                hints.put(DecodeHintType.CHARACTER_SET, ScanPaths.create("", ""));
                reader.setHints(hints);
                Result result = reader.decode(bb);
                return result.getText();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
