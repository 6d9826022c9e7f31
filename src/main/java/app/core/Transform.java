package app.core;

import android.graphics.Matrix;

/** Maps chart values to pixels of the view and back. */
public class Transform {
    public final Matrix valueToPixel = new Matrix();

    /** Turns x/y value pairs into pixels of the view, in place. */
    public void pointValuesToPixel(float[] points) {
        valueToPixel.mapPoints(points);
    }

    /** The pixel of the view at chart values x/y. */
    public Point2D getPixelForValues(float x, float y) {
        float[] point = {x, y};
        pointValuesToPixel(point);
        return Point2D.getInstance(point[0], point[1]);
    }

    /** The chart values at a pixel of the view. */
    public Point2D getValuesByTouchPoint(float x, float y) {
        Matrix pixelToValue = new Matrix();
        valueToPixel.invert(pixelToValue);
        float[] point = {x, y};
        pixelToValue.mapPoints(point);
        return Point2D.getInstance(point[0], point[1]);
    }
}
