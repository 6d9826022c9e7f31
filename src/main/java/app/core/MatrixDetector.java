/*
 * Locates and samples a two-dimensional matrix symbol in a BitGrid. detect(hints) finds the three
 * finder patterns; processFinderPatternInfo then estimates module size from set-unset-set pixel
 * runs and derives the grid dimension. It may search for an alignment pattern near the expected
 * bottom-right and builds a perspective transform to resample the image into a
 * dimension-by-dimension grid. resultPointCallback is shared state: detect(hints) sets it and
 * sampleBorderGrid passes it on, so a direct call to processFinderPatternInfo reuses whatever
 * detect last stored.
 */
package app.core;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.MathUtils;

import java.util.Map;

public class MatrixDetector {
    public final BitGrid image;
    /**
     * Null until detect runs, and null when there are no hints or no callback entry; forwarded to
     * AlignmentMarkFinder.
     */
    public PointCallback resultPointCallback;

    public MatrixDetector(BitGrid image) {
        this.image = image;
    }

    /**
     * Converts the two finder-center distances into modules, averages them, adds 7, then forces
     * the result to 1 modulo 4 or throws. Example: distances 200 and 204 pixels at module size 8
     * round to 25 and 26, which average to 25 by integer division. Adding 7 gives 32, and since 32
     * & 3 is 0 the result becomes 33.
     */
    public static int computeDimension(BarcodePoint d0, BarcodePoint d1, BarcodePoint bottomLeft, float moduleSize) throws NotFoundException {
        int dimensionTop = MathUtils.round(BarcodePoint.distance(d0, d1) / moduleSize);
        int dimensionRight = MathUtils.round(BarcodePoint.distance(d0, bottomLeft) / moduleSize);
        int dimension = (dimensionTop + dimensionRight) / 2;
        // The distances run between finder centers, each 3.5 modules inside the symbol edge, so 7
        // modules are added back for the two halves.
        dimension += 7;
        switch (dimension & 0x03) { // mod 4
            case 0:
                dimension++;
                break;
            case 2:
                dimension--;
                break;
            // Remainder 3 is two steps from any accepted size, so it is treated as no symbol
            // rather than rounded.
            case 3:
                throw NotFoundException.getNotFoundInstance();
        }
        return dimension;
    }

    /**
     * Uses the shared GridSampler instance to read dimension by dimension points through the
     * transform into a new BitGrid; sampler failures propagate as NotFoundException.
     */
    public static BitGrid sampleGrid(BitGrid image, PerspectiveTransform transform, int dimension) throws NotFoundException {
        GridSampler sampler = GridSampler.getInstance();
        return new BitGrid(sampler.sampleGrid(image.bits, dimension, dimension, transform));
    }

    public static PerspectiveTransform createTransform(BarcodePoint topLeft, BarcodePoint topRight, BarcodePoint bottomLeft, BarcodePoint alignmentPattern,
                                         int dimension) {
        // Holds dimension - 3.5, the module coordinate of a finder center on the far side; for
        // example, dimension 25 gives 21.5.
        float dimMinusThree = dimension - 3.5f;
        float bottomRightX;
        float bottomRightY;
        float sourceBottomRightAlignmentX;
        float sourceBottomRightAlignmentY;
        // With an alignment pattern, the fourth source point sits 3 modules further in (18.5 for
        // dimension 25). Without one, the fourth image point is the parallelogram corner topRight
        // - topLeft + bottomLeft, mapped to the far corner center.
        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.getX();
            bottomRightY = alignmentPattern.getY();
            sourceBottomRightAlignmentX = dimMinusThree - 3.0f;
            sourceBottomRightAlignmentY = sourceBottomRightAlignmentX;
        } else {
            bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();
            sourceBottomRightAlignmentX = dimMinusThree;
            sourceBottomRightAlignmentY = dimMinusThree;
        }

        // Maps module-space centers (top-left, top-right, bottom-right or alignment, bottom-left)
        // to the image points in the same order; both quadrilaterals must list corners alike.
        return PerspectiveTransform.quadrilateralToQuadrilateral(
                3.5f,
                3.5f,
                dimMinusThree,
                3.5f,
                sourceBottomRightAlignmentX,
                sourceBottomRightAlignmentY,
                3.5f,
                dimMinusThree,
                topLeft.getX(),
                topLeft.getY(),
                topRight.getX(),
                topRight.getY(),
                bottomRightX,
                bottomRightY,
                bottomLeft.getX(),
                bottomLeft.getY());
    }

    /**
     * Searches for an alignment mark in a window of borderWidth modules on each side of (left,
     * top), clamped to the image, and throws if either side is under 3 modules. Example: module
     * size 4 and borderWidth 4 give 16 pixels, so around (100, 100) the window spans x 84 to 116,
     * width 32.
     */
    public final Point3 sampleBorderGrid(float moduleSize, int left, int top,
                                                            float borderWidth) throws NotFoundException {
        int borderPixels = (int) (borderWidth * moduleSize);
        int right = Math.min(image.width() - 1, left + borderPixels);
        left = Math.max(0, left - borderPixels);
        // Width is taken after clamping, so near an image edge the window shrinks and may fail the
        // 3-module check.
        int width = right - left;
        if (width < moduleSize * 3) {
            throw NotFoundException.getNotFoundInstance();
        }
        int bottom = Math.min(image.height() - 1, top + borderPixels);
        top = Math.max(0, top - borderPixels);
        int height = bottom - top;
        if (height < moduleSize * 3) {
            throw NotFoundException.getNotFoundInstance();
        }
        return new AlignmentMarkFinder(image, left, top, width, height, moduleSize, resultPointCallback).find();
    }

    public final BitGrid getImage() {
        return image;
    }

    public final PointCallback getResultPointCallback() {
        return resultPointCallback;
    }

    /**
     * Averages the estimates along the top edge and the left edge of the symbol.
     */
    public final float calculateModuleSize(BarcodePoint topLeft, BarcodePoint topRight,
                                              BarcodePoint bottomLeft) {
        return (averageModuleSize(topLeft, topRight) + averageModuleSize(topLeft, bottomLeft)) / 2.0f;
    }

    public final DetectionResult processFinderPatternInfo(FinderPatternSet fpInfo) throws NotFoundException, FormatException {
        BarcodePoint topLeft = fpInfo.topLeft();
        BarcodePoint topRight = fpInfo.topRight();
        BarcodePoint bottomLeft = fpInfo.bottomLeft();

        // Module sizes under one pixel cannot be sampled, so detection stops here.
        float moduleSize = calculateModuleSize(topLeft, topRight, bottomLeft);
        if (moduleSize < 1.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        int dimension = computeDimension(topLeft, topRight, bottomLeft, moduleSize);
        Version provisionalVersion = Version.getProvisionalVersionForDimension(dimension);
        // The provisional version's own dimension minus 7 gives the module count between finder
        // centers, which is not always the rounded dimension minus 7.
        int modulesBetweenFPCenters = provisionalVersion.getDimensionForVersion() - 7;

        Point3 alignmentPattern = null;
        // Only versions with alignment centers get a search; the others go straight to the
        // parallelogram transform.
        if (provisionalVersion.getAlignmentPatternCenters().length > 0) {
            float bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            float bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();

            // The alignment center is estimated 3 modules back from the bottom-right corner along
            // the diagonal from topLeft; with 18 modules between centers the factor is 1 - 3/18,
            // about 0.833.
            float correctionToTopLeft = 1.0f - 3.0f / modulesBetweenFPCenters;
            int estAlignmentX = (int) (topLeft.getX() + correctionToTopLeft * (bottomRightX - topLeft.getX()));
            int estAlignmentY = (int) (topLeft.getY() + correctionToTopLeft * (bottomRightY - topLeft.getY()));

            // Tries windows of 4, 8 and 16 modules and stops at the first success. If all three
            // throw, alignmentPattern stays null and the transform uses the parallelogram corner.
            for (int i = 4; i <= 16; i <<= 1) {
                try {
                    alignmentPattern = sampleBorderGrid(moduleSize, estAlignmentX, estAlignmentY, i);
                    break;
                } catch (NotFoundException re) {
                    // retry with a wider region
                }
            }
        }
        PerspectiveTransform transform = createTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension);

        BitGrid bits = sampleGrid(image, transform, dimension);

        BarcodePoint[] points;
        // Result points are ordered bottomLeft, topLeft, topRight, with the alignment pattern
        // appended only when one was found.
        if (alignmentPattern == null) {
            points = new BarcodePoint[]{bottomLeft, topLeft, topRight};
        } else {
            points = new BarcodePoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
        }
        DetectionResult result = new DetectionResult(bits, points);
        result.moduleSize = moduleSize;
        return result;
    }

    /**
     * Measures from start toward end and from end toward start, each in both directions, and the
     * division by 7 treats each measurement as 7 modules wide, hence 14 for the average. A NaN
     * side is dropped and the other is divided by 7; if both are NaN the result is NaN.
     */
    public final float averageModuleSize(BarcodePoint start, BarcodePoint end) {
        float vertDiff = sizeOfBlackWhiteBlackRunBothWays((int) start.getX(), (int) start.getY(),
                (int) end.getX(), (int) end.getY());
        float horizDiff = sizeOfBlackWhiteBlackRunBothWays((int) end.getX(), (int) end.getY(),
                (int) start.getX(), (int) start.getY());
        if (Float.isNaN(vertDiff)) {
            return horizDiff / 7.0f;
        }
        if (Float.isNaN(horizDiff)) {
            return vertDiff / 7.0f;
        }
        return (vertDiff + horizDiff) / 14.0f;
    }

    /**
     * Steps along the pixel line with integer error accumulation and returns the distance from the
     * start to the end of a set, unset, set sequence, or NaN if the second set run is never
     * reached.
     */
    public final float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        // For steep lines x and y are swapped so the loop steps one pixel along the longer axis;
        // realX and realY swap them back for image reads.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starting the error at -dx/2 makes minor-axis steps happen halfway through each span,
        // rounding the line to the nearest pixels.
        int error = -dx / 2;
        int xstep = fromX < toX ? 1 : -1;
        int ystep = fromY < toY ? 1 : -1;

        int state = 0;
        int xLimit = toX + xstep;
        for (int x = fromX, y = fromY; x != xLimit; x += xstep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;

            // Read as (state == 1) == pixel: states 0 and 2 advance on an unset pixel and state 1
            // on a set pixel, so the third colour change ends the scan.
            if (state == 1 == image.get(realX, realY)) {
                if (state == 2) {
                    return MathUtils.distance(x, y, fromX, fromY);
                }
                state++;
            }

            error += dy;
            if (error > 0) {
                // Stops once the minor axis has reached toY, so y never steps past the endpoint.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }

        // When the second set run lasts to the line's end, its end is taken as one step past toX.
        if (state == 2) {
            return MathUtils.distance(toX + xstep, toY, fromX, fromY);
        }

        return Float.NaN;
    }

    public DetectionResult detect() throws NotFoundException, FormatException {
        return detect(null);
    }

    public final DetectionResult detect(Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        // Overwrites the shared callback on every call; hints without the
        // NEED_RESULT_POINT_CALLBACK entry reset it to null.
        resultPointCallback = hints == null ? null : (PointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

        FinderPatternLocator finder = new FinderPatternLocator(image, resultPointCallback);
        FinderPatternSet info = finder.locate(hints);

        return processFinderPatternInfo(info);
    }

    /**
     * Adds a second run from the same start toward the mirrored point from - (to - from), so the
     * two halves cover both sides of the start pixel.
     */
    public final float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {

        float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);

        float scale = 1.0f;
        // A mirrored x outside the image is clamped to the edge, and scale shrinks the y offset by
        // the same factor to keep the direction. Example: fromX 10 and toX 50 give otherToX -30
        // and scale 10/40 = 0.25, so x becomes 0 and the y offset is a quarter.
        int otherToX = fromX - (toX - fromX);
        if (otherToX < 0) {
            scale = fromX / (float) (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= image.width()) {
            scale = (image.width() - 1 - fromX) / (float) (otherToX - fromX);
            otherToX = image.width() - 1;
        }
        int otherToY = (int) (fromY - (toY - fromY) * scale);

        // The y clamp is applied second with its own scale, which then shortens the x offset the
        // same way.
        scale = 1.0f;
        if (otherToY < 0) {
            scale = fromY / (float) (fromY - otherToY);
            otherToY = 0;
        } else if (otherToY >= image.height()) {
            scale = (image.height() - 1 - fromY) / (float) (otherToY - fromY);
            otherToY = image.height() - 1;
        }
        otherToX = (int) (fromX + (otherToX - fromX) * scale);

        result += sizeOfBlackWhiteBlackRun(fromX, fromY, otherToX, otherToY);

        // The start pixel lies on both runs, so one is subtracted; a NaN from either half carries
        // through.
        return result - 1.0f;
    }

}
