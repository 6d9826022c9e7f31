package app.core;

import com.dcloud.zxing2.DecodeHintType;
import com.dcloud.zxing2.FormatException;
import com.dcloud.zxing2.NotFoundException;

import java.util.Map;

public class MatrixDetector {
    public final BitGrid image;
    public PointCallback resultPointCallback;

    public MatrixDetector(BitGrid image) {
        this.image = image;
    }

    public static int computeDimension(GridPoint d0, GridPoint d1, GridPoint bottomLeft, float moduleSize) throws NotFoundException {
        int dimensionTop = GeometryMath.round(GridPoint.distance(d0, d1) / moduleSize);
        int dimensionRight = GeometryMath.round(GridPoint.distance(d0, bottomLeft) / moduleSize);
        int dimension = (dimensionTop + dimensionRight) / 2;
        dimension += 7;
        switch (dimension & 0x03) { // mod 4
            case 0:
                dimension++;
                break;
            case 2:
                dimension--;
                break;
            case 3:
                throw NotFoundException.getNotFoundInstance();
        }
        return dimension;
    }

    public static BitGrid sampleGrid(BitGrid image, QuadTransform transform, int dimension) throws NotFoundException {
        GridResampler sampler = GridResampler.getInstance();
        return sampler.resample(image, dimension, dimension, transform);
    }

    public static QuadTransform createTransform(GridPoint topLeft, GridPoint topRight, GridPoint bottomLeft, GridPoint alignmentPattern,
                                         int dimension) {
        float dimMinusThree = dimension - 3.5f;
        float bottomRightX;
        float bottomRightY;
        float sourceBottomRightAlignmentX;
        float sourceBottomRightAlignmentY;
        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.x();
            bottomRightY = alignmentPattern.y();
            sourceBottomRightAlignmentX = dimMinusThree - 3.0f;
            sourceBottomRightAlignmentY = sourceBottomRightAlignmentX;
        } else {
            bottomRightX = (topRight.x() - topLeft.x()) + bottomLeft.x();
            bottomRightY = (topRight.y() - topLeft.y()) + bottomLeft.y();
            sourceBottomRightAlignmentX = dimMinusThree;
            sourceBottomRightAlignmentY = dimMinusThree;
        }

        return QuadTransform.quadToQuad(
                3.5f,
                3.5f,
                dimMinusThree,
                3.5f,
                sourceBottomRightAlignmentX,
                sourceBottomRightAlignmentY,
                3.5f,
                dimMinusThree,
                topLeft.x(),
                topLeft.y(),
                topRight.x(),
                topRight.y(),
                bottomRightX,
                bottomRightY,
                bottomLeft.x(),
                bottomLeft.y());
    }

    public final AlignmentMark sampleBorderGrid(float moduleSize, int left, int top,
                                                            float borderWidth) throws NotFoundException {
        int borderPixels = (int) (borderWidth * moduleSize);
        int right = Math.min(image.width() - 1, left + borderPixels);
        left = Math.max(0, left - borderPixels);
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

    public final float calculateModuleSize(GridPoint topLeft, GridPoint topRight,
                                              GridPoint bottomLeft) {
        return (averageModuleSize(topLeft, topRight) + averageModuleSize(topLeft, bottomLeft)) / 2.0f;
    }

    public final DetectionResult processFinderPatternInfo(FinderPatternSet fpInfo) throws NotFoundException, FormatException {
        GridPoint topLeft = fpInfo.topLeft();
        GridPoint topRight = fpInfo.topRight();
        GridPoint bottomLeft = fpInfo.bottomLeft();

        float moduleSize = calculateModuleSize(topLeft, topRight, bottomLeft);
        if (moduleSize < 1.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        int dimension = computeDimension(topLeft, topRight, bottomLeft, moduleSize);
        QrVersion provisionalVersion = QrVersion.forDimension(dimension);
        int modulesBetweenFPCenters = provisionalVersion.dimension() - 7;

        AlignmentMark alignmentPattern = null;
        if (provisionalVersion.alignmentCenters().length > 0) {
            float bottomRightX = (topRight.x() - topLeft.x()) + bottomLeft.x();
            float bottomRightY = (topRight.y() - topLeft.y()) + bottomLeft.y();

            float correctionToTopLeft = 1.0f - 3.0f / modulesBetweenFPCenters;
            int estAlignmentX = (int) (topLeft.x() + correctionToTopLeft * (bottomRightX - topLeft.x()));
            int estAlignmentY = (int) (topLeft.y() + correctionToTopLeft * (bottomRightY - topLeft.y()));

            for (int i = 4; i <= 16; i <<= 1) {
                try {
                    alignmentPattern = sampleBorderGrid(moduleSize, estAlignmentX, estAlignmentY, i);
                    break;
                } catch (NotFoundException re) {
                    // retry with a wider region
                }
            }
        }
        QuadTransform transform = createTransform(topLeft, topRight, bottomLeft, alignmentPattern, dimension);

        BitGrid bits = sampleGrid(image, transform, dimension);

        GridPoint[] points;
        if (alignmentPattern == null) {
            points = new GridPoint[]{bottomLeft, topLeft, topRight};
        } else {
            points = new GridPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
        }
        DetectionResult result = new DetectionResult(bits, points);
        result.moduleSize = moduleSize;
        return result;
    }

    public final float averageModuleSize(GridPoint start, GridPoint end) {
        float vertDiff = sizeOfBlackWhiteBlackRunBothWays((int) start.x(), (int) start.y(),
                (int) end.x(), (int) end.y());
        float horizDiff = sizeOfBlackWhiteBlackRunBothWays((int) end.x(), (int) end.y(),
                (int) start.x(), (int) start.y());
        if (Float.isNaN(vertDiff)) {
            return horizDiff / 7.0f;
        }
        if (Float.isNaN(horizDiff)) {
            return vertDiff / 7.0f;
        }
        return (vertDiff + horizDiff) / 14.0f;
    }

    public final float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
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
        int error = -dx / 2;
        int xstep = fromX < toX ? 1 : -1;
        int ystep = fromY < toY ? 1 : -1;

        int state = 0;
        int xLimit = toX + xstep;
        for (int x = fromX, y = fromY; x != xLimit; x += xstep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;

            if (state == 1 == image.isSet(realX, realY)) {
                if (state == 2) {
                    return GeometryMath.distance(x, y, fromX, fromY);
                }
                state++;
            }

            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }

        if (state == 2) {
            return GeometryMath.distance(toX + xstep, toY, fromX, fromY);
        }

        return Float.NaN;
    }

    public DetectionResult detect() throws NotFoundException, FormatException {
        return detect(null);
    }

    public final DetectionResult detect(Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        resultPointCallback = hints == null ? null : (PointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

        FinderPatternLocator finder = new FinderPatternLocator(image, resultPointCallback);
        FinderPatternSet info = finder.locate(hints);

        return processFinderPatternInfo(info);
    }

    public final float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {

        float result = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);

        float scale = 1.0f;
        int otherToX = fromX - (toX - fromX);
        if (otherToX < 0) {
            scale = fromX / (float) (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= image.width()) {
            scale = (image.width() - 1 - fromX) / (float) (otherToX - fromX);
            otherToX = image.width() - 1;
        }
        int otherToY = (int) (fromY - (toY - fromY) * scale);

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

        return result - 1.0f;
    }

}
