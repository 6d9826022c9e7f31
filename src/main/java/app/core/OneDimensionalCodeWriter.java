package app.core;

import com.dcloud.zxing2.BarcodeFormat;
import com.dcloud.zxing2.EncodeHintType;
import com.dcloud.zxing2.WriterException;

import java.util.Map;

/**
 * Encapsulates functionality and implementation that is common to all families
 * of one-dimensional barcodes.
 */
public abstract class OneDimensionalCodeWriter implements CodeWriter {

    /**
     * Encode the contents to boolean array expression of one-dimensional barcode.
     *
     * @param contents barcode contents to encode
     * @return a {@code boolean[]} of horizontal pixels
     */
    public abstract boolean[] encodeContents(String contents);

    @Override
    public final PixelMatrix encodeDefault(
        String contents, BarcodeFormat format, int width, int height) throws WriterException {
      return encode(contents, format, width, height, null);
    }

    @Override
    public PixelMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
        }

        int sidesMargin = getDefaultMargin();
        if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
        }

        boolean[] code = encodeContents(contents);
        return renderResult(code, width, height, sidesMargin);
    }

    public int getDefaultMargin() {
        return 10;
    }

    /**
     * @return a matrix with the encoded code rendered into it
     */
    public static PixelMatrix renderResult(boolean[] code, int width, int height, int sidesMargin) {
        int inputWidth = code.length;
        // Add quiet zone.
        int fullWidth = inputWidth + sidesMargin;
        int outputWidth = Math.max(width, fullWidth);
        int outputHeight = Math.max(1, height);

        int multiple = outputWidth / fullWidth;
        int left = (outputWidth - (inputWidth * multiple)) / 2;

        PixelMatrix output = new PixelMatrix(outputWidth, outputHeight);
        for (int inputX = 0, outputX = left; inputX < inputWidth; inputX++, outputX += multiple) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
        }
        return output;
    }

    /**
     * @return the number of pixels appended to the target
     */
    public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        boolean color = startColor;
        int numAdded = 0;
        for (int len : pattern) {
            for (int j = 0; j < len; j++) {
                target[pos++] = color;
            }
            numAdded += len;
            color = !color;
        }
        return numAdded;
    }

}
