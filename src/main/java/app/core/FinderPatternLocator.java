/*
 * Scans a bit grid for QR finder patterns. Each scanned row is split into five alternating black
 * and white runs. A run set with finder proportions goes to zxing's handlePossibleCenter, which
 * records the candidate centres. After all rows, the best-fitting three candidates are chosen and
 * ordered into a FinderPatternSet.
 */
package app.core;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;

import java.util.List;
import java.util.Map;

/**
 * Finds a QR code's three finder patterns (1:1:3:1:1 runs) row by row with zxing's pattern checks; zxing's own
 * row scan and choice of the best three are package-private.
 */
public final class FinderPatternLocator extends FinderPatternFinder {

    public FinderPatternLocator(BitGrid image, PointCallback callback) {
        super(image.bits, callback);
    }

    public FinderPatternSet locate(Map<DecodeHintType, ?> hints) throws NotFoundException {
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        int maxI = getImage().getHeight();
        int maxJ = getImage().getWidth();
        // The row step spreads three quarters of the height over the largest module count, so a
        // pattern cannot fall between scanned rows.
        int iSkip = (3 * maxI) / (4 * MAX_MODULES);
        if (iSkip < MIN_SKIP || tryHarder) {
            iSkip = MIN_SKIP;
        }
        int[] count = new int[5];
        // Starting at iSkip - 1 puts the first scanned row one step into the image.
        for (int i = iSkip - 1; i < maxI; i += iSkip) {
            clearCounts(count);
            int state = 0;
            for (int j = 0; j < maxJ; j++) {
                if (getImage().get(j, i)) {
                    // An odd state is a white run, so a black pixel there starts the next black
                    // run.
                    if ((state & 1) == 1) {
                        state++;
                    }
                    count[state]++;
                } else if ((state & 1) == 1) {
                    count[state]++;
                } else if (state != 4) {
                    // A white pixel after black run 0 or 2 opens the following white run.
                    count[++state]++;
                } else if (foundPatternCross(count) && handlePossibleCenter(count, i, j)) {
                    // After a hit, every second row is scanned to confirm it.
                    iSkip = 2;
                    state = 0;
                    clearCounts(count);
                } else {
                    // Drops the first black and white runs, so the last three runs start the next
                    // candidate from state 3.
                    shiftCounts2(count);
                    state = 3;
                }
            }
            // A pattern touching the right edge has no closing white pixel, so it is checked with
            // maxJ as its end.
            if (foundPatternCross(count) && handlePossibleCenter(count, i, maxJ)) {
                iSkip = count[0];
            }
        }
        FinderPattern[] best = selectBestPatterns(getPossibleCenters());
        ResultPoint.orderBestPatterns(best);
        return new FinderPatternSet(best);
    }

    /**
     * Of patterns of like module size (within 1.4 times), the three closest to a right isosceles triangle
     * (its squared sides a <= b <= c nearest to c = 2a = 2b).
     */
    public static FinderPattern[] selectBestPatterns(List<FinderPattern> centers) throws NotFoundException {
        // Every triple is tried, so with fewer than three centres no loop body runs and
        // NotFoundException is thrown.
        FinderPattern[] best = null;
        double distortion = Double.MAX_VALUE;
        int n = centers.size();
        for (int i = 0; i < n - 2; i++) {
            for (int j = i + 1; j < n - 1; j++) {
                for (int k = j + 1; k < n; k++) {
                    FinderPattern[] p = {centers.get(i), centers.get(j), centers.get(k)};
                    float min = Math.min(p[0].getEstimatedModuleSize(), Math.min(p[1].getEstimatedModuleSize(), p[2].getEstimatedModuleSize()));
                    float max = Math.max(p[0].getEstimatedModuleSize(), Math.max(p[1].getEstimatedModuleSize(), p[2].getEstimatedModuleSize()));
                    // Example: module sizes 5 and 7.5 are rejected, since 7.5 is more than 7.
                    if (max > min * 1.4f) {
                        continue;
                    }
                    double[] sides = {squaredDistance(p[0], p[1]), squaredDistance(p[1], p[2]), squaredDistance(p[0], p[2])};
                    java.util.Arrays.sort(sides);
                    // Example: squared sides 100, 100 and 200 give 0, a perfect right isosceles
                    // triangle.
                    double d = Math.abs(sides[2] - 2 * sides[1]) + Math.abs(sides[2] - 2 * sides[0]);
                    if (d < distortion) {
                        distortion = d;
                        best = p;
                    }
                }
            }
        }
        if (best == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return best;
    }

    public static double squaredDistance(ResultPoint a, ResultPoint b) {
        double x = a.getX() - b.getX();
        double y = a.getY() - b.getY();
        return x * x + y * y;
    }
}
