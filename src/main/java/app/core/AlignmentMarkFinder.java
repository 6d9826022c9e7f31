package app.core;

import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks for a QR code alignment pattern (a 1:1:1 black-white-black run across and down) in a region of the image,
 * scanning rows outwards from its middle (zxing's own finder is package-private).
 */
public final class AlignmentMarkFinder {
    public final BitGrid image;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final PointCallback callback;
    public final List<Point3> possibleCenters = new ArrayList<>(5);

    public AlignmentMarkFinder(BitGrid image, int startX, int startY, int width, int height, float moduleSize,
                               PointCallback callback) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.callback = callback;
    }

    /** The first pattern confirmed across and down, else the first one seen, else NotFoundException. */
    public Point3 find() throws NotFoundException {
        int maxJ = startX + width;
        int middleI = startY + height / 2;
        int[] count = new int[3];
        for (int n = 0; n < height; n++) {
            int i = middleI + ((n & 1) == 0 ? (n + 1) / 2 : -((n + 1) / 2));
            count[0] = count[1] = count[2] = 0;
            int j = startX;
            while (j < maxJ && !image.get(j, i)) {
                j++;
            }
            int state = 0;
            for (; j < maxJ; j++) {
                if (!image.get(j, i)) {
                    if (state == 1) {
                        state++;
                    }
                    count[state]++;
                } else if (state == 1) {
                    count[1]++;
                } else if (state == 2) {
                    Point3 confirmed = foundCross(count) ? handlePossibleCenter(count, i, j) : null;
                    if (confirmed != null) {
                        return confirmed;
                    }
                    count[0] = count[2];
                    count[1] = 1;
                    count[2] = 0;
                    state = 1;
                } else {
                    count[++state]++;
                }
            }
            Point3 confirmed = foundCross(count) ? handlePossibleCenter(count, i, maxJ) : null;
            if (confirmed != null) {
                return confirmed;
            }
        }
        if (!possibleCenters.isEmpty()) {
            return possibleCenters.get(0);
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /** Whether each of the three runs is within half a module of the module size. */
    public boolean foundCross(int[] count) {
        for (int c : count) {
            if (Math.abs(moduleSize - c) >= moduleSize / 2.0f) {
                return false;
            }
        }
        return true;
    }

    /** The centre of the middle run, whose last run ends before end. */
    public static float centerFromEnd(int[] count, int end) {
        return (end - count[2]) - count[1] / 2.0f;
    }

    /** The row of the pattern's centre, checked down column centerJ, or NaN. */
    public float crossCheckVertical(int startI, int centerJ, int maxCount, int originalTotal) {
        int maxI = image.height();
        int[] count = new int[3];
        int i = startI;
        while (i >= 0 && image.get(centerJ, i) && count[1] <= maxCount) {
            count[1]++;
            i--;
        }
        if (i < 0 || count[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && !image.get(centerJ, i) && count[0] <= maxCount) {
            count[0]++;
            i--;
        }
        if (count[0] > maxCount) {
            return Float.NaN;
        }
        i = startI + 1;
        while (i < maxI && image.get(centerJ, i) && count[1] <= maxCount) {
            count[1]++;
            i++;
        }
        if (i == maxI || count[1] > maxCount) {
            return Float.NaN;
        }
        while (i < maxI && !image.get(centerJ, i) && count[2] <= maxCount) {
            count[2]++;
            i++;
        }
        if (count[2] > maxCount) {
            return Float.NaN;
        }
        int total = count[0] + count[1] + count[2];
        if (5 * Math.abs(total - originalTotal) >= 2 * originalTotal) {
            return Float.NaN;
        }
        return foundCross(count) ? centerFromEnd(count, i) : Float.NaN;
    }

    /** A pattern seen a second time, else null (a first sighting is kept and told to the callback). */
    public Point3 handlePossibleCenter(int[] count, int i, int j) {
        int total = count[0] + count[1] + count[2];
        float centerJ = centerFromEnd(count, j);
        float centerI = crossCheckVertical(i, (int) centerJ, 2 * count[1], total);
        if (Float.isNaN(centerI)) {
            return null;
        }
        float size = total / 3.0f;
        for (Point3 center : possibleCenters) {
            if (center.isNear(size, centerI, centerJ)) {
                return center.midpoint(centerI, centerJ, size);
            }
        }
        Point3 point = new Point3(centerJ, centerI, size);
        possibleCenters.add(point);
        if (callback != null) {
            callback.foundPossibleResultPoint(point);
        }
        return null;
    }
}
