/*
 * Finds several barcodes in one image by decoding it, then re-decoding the strips left of, above,
 * right of and below the found code's point bounds. decode starts decodeRecursively at offset
 * (0,0) and depth 0. Each call appends at most one result, with its points shifted by the
 * accumulated crop offset so they land in original image coordinates. Recursion stops past
 * MAX_DEPTH or on a decode failure, and an empty result list becomes NotFoundException.
 */
package app.core;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Recursive multi-code barcode image split decoder.
 */
public final class MultiBarcodeDetector implements BarcodeReader {

    /**
     * A strip is scanned only when it is strictly wider or taller than this many pixels; a code
     * whose leftmost point is at x 100 gets no left strip.
     */
    public static final int MIN_SPLIT_SIZE = 100;
    public static final int MAX_DEPTH = 4;
    public final FormatReader reader;

    public MultiBarcodeDetector(FormatReader reader) {
        this.reader = reader;
    }

    /**
     * Shift result point coordinates by sub-image offset so they map to the original image.
     */
    public static BarcodeResult shiftResult(BarcodeResult result, int offsetX, int offsetY) {
        // Results without points are returned as the same instance. In the copy, null points stay
        // null, and the text, raw bytes, bit count, format, timestamp and metadata are carried
        // over.
        BarcodePoint[] points = result.getResultPoints();
        if (points == null) {
            return result;
        }

        BarcodePoint[] shiftedPoints = new BarcodePoint[points.length];
        for (int i = 0; i < points.length; i++) {
            BarcodePoint point = points[i];
            if (point != null) {
                shiftedPoints[i] = new BarcodePoint(point.getX() + offsetX, point.getY() + offsetY);
            }
        }

        BarcodeResult shifted = new BarcodeResult(result.getText(), result.getRawData(), result.getBitCount(), shiftedPoints, result.getFormat(), result.getTimestamp());
        shifted.putAllMetadata(result.getMetadata());
        return shifted;
    }

    public final void decodeRecursively(BinaryImage image, Map<DecodeHintType, ?> hints, List<BarcodeResult> results, int offsetX, int offsetY, int depth) {
        // Depths 0 through MAX_DEPTH are decoded, so at most five nested levels run along any
        // branch.
        if (depth > MAX_DEPTH) {
            return;
        }

        BarcodeResult result;
        try {
            result = this.reader.decode(image, hints);
        } catch (ReaderException ignored) {
            // A failed decode ends this branch without scanning sub-strips, since there are no
            // bounds to split around.
            return;
        }

        // Skip duplicates
        boolean isDuplicate = false;
        // Strips overlap, for example the top-left corner lies in both the left and top strips, so
        // a code is often found again and text matches are dropped. Recursion still proceeds for a
        // duplicate.
        for (BarcodeResult existing : results) {
            if (existing.getText().equals(result.getText())) {
                isDuplicate = true;
                break;
            }
        }
        if (!isDuplicate) {
            results.add(shiftResult(result, offsetX, offsetY));
        }

        // Recursively scan the four sub-regions around the detected code position
        BarcodePoint[] points = result.getResultPoints();
        if (points == null || points.length == 0) {
            return;
        }

        int width = image.getWidth();
        int height = image.getHeight();

        // The bounds start inverted, with min at the image size and max at zero, so the first
        // non-null point sets all four.
        float minX = width;
        float minY = height;
        float maxX = 0.0f;
        float maxY = 0.0f;
        for (BarcodePoint point : points) {
            if (point != null) {
                float x = point.getX();
                float y = point.getY();
                if (x < minX) {
                    minX = x;
                }
                if (y < minY) {
                    minY = y;
                }
                if (x > maxX) {
                    maxX = x;
                }
                if (y > maxY) {
                    maxY = y;
                }
            }
        }

        // Left strip
        if (minX > MIN_SPLIT_SIZE) {
            decodeRecursively(image.crop(0, 0, (int) minX, height), hints, results, offsetX, offsetY, depth + 1);
        }
        // Top strip
        if (minY > MIN_SPLIT_SIZE) {
            decodeRecursively(image.crop(0, 0, width, (int) minY), hints, results, offsetX, offsetY, depth + 1);
        }
        // Right strip
        if (maxX < width - MIN_SPLIT_SIZE) {
            // Right and bottom strips start at the code's far edge, so their offsets grow by the
            // split, while left and top strips start at 0 and keep the parent offset. Example: in
            // a 600x400 image with bounds x 250..350 and y 150..250, all four strips qualify, and
            // the right strip is cropped at x 350 with width 250 and offset +350.
            int splitX = (int) maxX;
            decodeRecursively(image.crop(splitX, 0, width - splitX, height), hints, results, offsetX + splitX, offsetY, depth + 1);
        }
        // Bottom strip
        if (maxY < height - MIN_SPLIT_SIZE) {
            int splitY = (int) maxY;
            decodeRecursively(image.crop(0, splitY, width, height - splitY), hints, results, offsetX, offsetY + splitY, depth + 1);
        }
    }

    @Override
    public BarcodeResult[] decode(BinaryImage image) throws NotFoundException {
        return decode(image, null);
    }

    @Override
    public BarcodeResult[] decode(BinaryImage image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        List<BarcodeResult> results = new ArrayList<>();
        decodeRecursively(image, hints, results, 0, 0, 0);
        // Only an entirely empty scan fails; partial findings are returned in discovery order.
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        BarcodeResult[] resultArray = new BarcodeResult[results.size()];
        results.toArray(resultArray);
        return resultArray;
    }
}
