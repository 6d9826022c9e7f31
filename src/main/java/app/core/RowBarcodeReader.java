package app.core;

import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

/** Base of the one-dimensional barcode readers, which decode one row of pixels; its pattern helpers are the barcode library's. */
public abstract class RowBarcodeReader {

    public abstract BarcodeResult decodeRow(int row, BitSource bitSource, Map<DecodeHintType, ?> hints)
            throws FormatException, NotFoundException;

    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        return LibraryRowReader.variance(counters, pattern, maxIndividualVariance);
    }

    public static void recordPattern(BitSource row, int start, int[] counters) throws NotFoundException {
        LibraryRowReader.record(row.bits, start, counters);
    }

    /** The library gives its row reader helpers to its subclasses only. */
    private abstract static class LibraryRowReader extends OneDReader {
        static float variance(int[] counters, int[] pattern, float maxIndividualVariance) {
            return patternMatchVariance(counters, pattern, maxIndividualVariance);
        }

        static void record(BitArray row, int start, int[] counters) throws NotFoundException {
            recordPattern(row, start, counters);
        }
    }
}
