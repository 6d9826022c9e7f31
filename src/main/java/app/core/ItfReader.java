package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Decodes ITF (Interleaved Two of Five) barcodes.
 * <p>
 * ITF has no checksum here; instead the length of the decoded string is checked
 * against the allowed lengths.
 * </p>
 */
public final class ItfReader extends RowBarcodeReader {

    /**
     * Limits handed to patternMatchVariance; a guard or digit is accepted only when its variance
     * stays below MAX_AVG_VARIANCE.
     */
    public static final float MAX_AVG_VARIANCE = 0.38f;
    public static final float MAX_INDIVIDUAL_VARIANCE = 0.78f;

    public static final int W = 3; // Pixel width of a wide line
    public static final int N = 1; // Pixel width of a narrow line

    /**
     * Valid ITF lengths. Anything longer than the largest value is also allowed.
     */
    public static final int[] DEFAULT_ALLOWED_LENGTHS = { 6, 8, 10, 12, 14 };

    /**
     * Start/end guard patterns.
     *
     * Note: The end pattern is reversed because the row is reversed before
     * searching for the END_PATTERN
     */
    public static final int[] START_PATTERN = { N, N, N, N };
    public static final int[] END_PATTERN = { N, N, W };

    /**
     * Patterns of Wide / Narrow lines to indicate each digit
     */
    public static final int[][] PATTERNS = {
            { N, N, W, W, N }, // 0
            { W, N, N, N, W }, // 1
            { N, W, N, N, W }, // 2
            { W, W, N, N, N }, // 3
            { N, N, W, N, W }, // 4
            { W, N, W, N, N }, // 5
            { N, W, W, N, N }, // 6
            { N, N, N, W, W }, // 7
            { W, N, N, W, N }, // 8
            { N, W, N, W, N }  // 9
    };

    /**
     * Average width of the narrow line, in pixels.
     */
    public int narrowWidth = -1;

    @Override
    public BarcodeResult decodeRow(int row, BitSource bitSource, Map<DecodeHintType,?> hints)
            throws FormatException, NotFoundException {

        // The start guard must be found first: decodeStart sets narrowWidth, which the quiet-zone
        // check inside decodeEnd depends on.
        int[] startRange = decodeStart(bitSource);
        int[] endRange = decodeEnd(bitSource);

        StringBuilder result = new StringBuilder(20);
        // Only the pixels between the guards are decoded; each pass appends two digits, so the
        // result length is always even.
        decodeMiddle(bitSource, startRange[1], endRange[0], result);
        String resultString = result.toString();

        // An ALLOWED_LENGTHS hint replaces the defaults entirely rather than adding to them.
        int[] allowedLengths = null;
        if (hints != null) {
            allowedLengths = (int[]) hints.get(DecodeHintType.ALLOWED_LENGTHS);
        }
        if (allowedLengths == null) {
            allowedLengths = DEFAULT_ALLOWED_LENGTHS;
        }

        // The decoded string must have one of the allowed lengths, unless it is
        // longer than all of them
        int length = resultString.length();
        boolean lengthOK = false;
        // Only compared when no length matched, and then every entry has been scanned; with the
        // defaults, 16 passes as above 14 while 4 is rejected.
        int maxAllowedLength = 0;
        for (int allowedLength : allowedLengths) {
            if (length == allowedLength) {
                lengthOK = true;
                break;
            }
            if (allowedLength > maxAllowedLength) {
                maxAllowedLength = allowedLength;
            }
        }
        if (!lengthOK && length > maxAllowedLength) {
            lengthOK = true;
        }
        if (!lengthOK) {
            throw FormatException.getFormatInstance();
        }

        // The result points are the inner edges of the two guards, both on the given row.
        return new BarcodeResult(resultString,
                null,
                new BarcodePoint[] { new BarcodePoint(startRange[1], (float) row), new BarcodePoint(endRange[0], (float) row) },
                BarcodeFormat.ITF);
    }

    public int[] decodeStart(BitSource bitSource) throws NotFoundException {
        int endStart = findFirstSet(bitSource);
        int[] startPattern = findGuardPattern(bitSource, endStart, START_PATTERN);
        // Determine the width of a narrow line in pixels. We can do this by getting the
        // width of the start pattern and dividing by 4 because its made up of 4 narrow lines.
        this.narrowWidth = (startPattern[1] - startPattern[0]) / 4;
        // narrowWidth uses integer division, e.g. a 14-pixel start guard gives 14 / 4 = 3.
        validateQuietZone(bitSource, startPattern[0]);

        return startPattern;
    }

    /**
     * The start & end patterns must be pre/post fixed by a quiet zone. This
     * zone must be at least 10 times the width of a narrow line.  Scan back until
     * we either get to the start of the barcode or match the necessary number of
     * quiet zone pixels.
     *
     * Note: Its assumed the row is reversed when using this method to find
     * quiet zone after the end pattern.
     *
     * @param bitSource bit line
     * @param startPattern index into row of the start or end pattern.
     * @throws NotFoundException if the quiet zone cannot be found.
     */
    public final void validateQuietZone(BitSource bitSource, int startPattern) throws NotFoundException {

        // With narrowWidth 3, this asks for 30 white pixels before the pattern.
        int quietCount = this.narrowWidth * 10;  // expect to find this many pixels of quiet zone

        // never expect more quiet pixels than there are before the pattern
        if (quietCount >= startPattern) {
            // Near the row's edge only the pixels back to index 0 are required; a pattern at index
            // 0 needs none.
            quietCount = startPattern;
        }

        for (int i = startPattern - 1; quietCount > 0 && i >= 0; i--) {
            // A black pixel stops the scan early, leaving quietCount above zero so the check
            // fails.
            if (bitSource.get(i)) {
                break;
            }
            quietCount--;
        }
        if (quietCount != 0) {
            // Unable to find the necessary number of quiet zone pixels.
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Skip all whitespace until we get to the first black line.
     *
     * @param bitSource row of black/white values to search
     * @return index of the first black line.
     * @throws NotFoundException Throws exception if no black lines are found in the bitSource
     */
    public static int findFirstSet(BitSource bitSource) throws NotFoundException {
        int bitSourceSize = bitSource.getSize();
        int rowOffset = bitSource.getNextSet(0);

        // getNextSet returns the size when no bit is set, meaning the row is entirely white.
        if (rowOffset == bitSourceSize) {
            throw NotFoundException.getNotFoundInstance();
        }

        return rowOffset;
    }

    /**
     * @param row pixel row to decode
     * @return The decoded ending pattern
     * @throws NotFoundException Throws exception if no decodable parts are found
     */
    public int[] decodeEnd(BitSource row) throws NotFoundException {

        // For convenience, reverse the row and then
        // search from 'the start' for the end block
        row.reverse();
        // The finally block restores the row even when no end guard is found, so the caller always
        // gets it back unreversed.
        try {
            int[] endStart = findGuardPattern(row, findFirstSet(row), END_PATTERN);
            // The start & end patterns must be pre/post fixed by a quiet zone. This
            // zone must be at least 10 times the width of a narrow line.
            validateQuietZone(row, endStart[0]);

            // Now recalculate the indices of where the 'endblock' starts & stops to
            // accommodate the reversed nature of the search
            int temp = endStart[0];
            // A range [a, b) in the reversed row is [size - b, size - a) in the original, e.g.
            // size 100 and [2, 7) become [93, 98).
            endStart[0] = row.getSize() - endStart[1];
            endStart[1] = row.getSize() - temp;

            return endStart;
        } finally {
            // Put the row back the right way for the next search
            row.reverse();
        }
    }

    /**
     * @param row          row of black/white values to search
     * @param rowOffset    position to start search
     * @param pattern      pattern of counts of number of black and white pixels that are
     *                     being searched for as a pattern
     * @return start/end horizontal offset of guard pattern, as an array of two ints.
     * @throws NotFoundException if pattern is not found
     */
    public static int[] findGuardPattern(BitSource row,
                                          int rowOffset,
                                          int[] pattern) throws NotFoundException {
        int patternLength = pattern.length;
        int[] counters = new int[patternLength];
        int width = row.getSize();
        // Counting starts on a black run, so the pixel at rowOffset is expected to be set.
        boolean isWhite = false;

        int counterPosition = 0;
        int patternStart = rowOffset;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) ^ isWhite) {
                counters[counterPosition]++;
            } else {
                // All runs are filled: test the window, and on a miss slide it by one bar and
                // space so it again starts on a black run.
                if (counterPosition == patternLength - 1) {
                    if (RowBarcodeReader.patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[]{ patternStart, x };
                    }
                    // The start moves past the two dropped runs.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The pixel at x opens the next run with a count of 1.
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // A window is only tested at a colour change, so a pattern whose last run reaches the
        // row's end is not matched.
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Attempts to decode a sequence of ITF black/white lines into single
     * digit.
     *
     * @param counters the counts of runs of observed black/white/black/... values
     * @return The decoded digit
     * @throws NotFoundException if digit cannot be decoded
     */
    public static int decodeDigit(int[] counters) throws NotFoundException {
        // Starting at the limit means only a variance below MAX_AVG_VARIANCE can win; on a tie the
        // lower digit stays.
        float bestVariance = MAX_AVG_VARIANCE; // worst variance we'll accept
        int bestMatch = -1;
        int max = PATTERNS.length;
        for (int i = 0; i < max; i++) {
            int[] pattern = PATTERNS[i];
            float variance = RowBarcodeReader.patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * @param row          row of black/white values to search
     * @param payloadStart offset of start pattern
     * @param resultString {@link StringBuilder} to append decoded chars to
     * @throws NotFoundException if decoding could not complete successfully
     */
    public static void decodeMiddle(BitSource row,
                                     int payloadStart,
                                     int payloadEnd,
                                     StringBuilder resultString) throws NotFoundException {
        // Digits are interleaved in pairs - 5 black lines for one digit, and the
        // 5
        // interleaved white lines for the second digit.
        // Therefore, need to scan 10 lines and then
        // split these into two arrays
        int[] counterDigitPair = new int[10];
        int[] counterBlack = new int[5];
        int[] counterWhite = new int[5];

        // Each pass moves past all ten runs; the loop ends once payloadStart reaches or passes the
        // end guard's start.
        while (payloadStart < payloadEnd) {

            // Get 10 runs of black/white.
            RowBarcodeReader.recordPattern(row, payloadStart, counterDigitPair);
            // Separate digit pair out into black and white run counters
            for (int i = 0; i < 5; i++) {
                // Even-indexed runs are bars and give the first digit; odd-indexed runs are spaces
                // and give the second.
                int twoK = 2 * i;
                counterBlack[i] = counterDigitPair[twoK];
                counterWhite[i] = counterDigitPair[twoK + 1];
            }

            int bestMatch = decodeDigit(counterBlack);
            // The bars' digit is appended before the spaces' digit.
            resultString.append((char) ('0' + bestMatch));
            bestMatch = decodeDigit(counterWhite);
            resultString.append((char) ('0' + bestMatch));

            for (int counterDigit : counterDigitPair) {
                payloadStart += counterDigit;
            }
        }
    }

}
