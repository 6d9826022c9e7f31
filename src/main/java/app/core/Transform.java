package app.core;

import android.graphics.Matrix;

/** Maps chart values to pixels of the view and back. */
public class Transform {
    public final Matrix valueToPixel = new Matrix();

    /** The chart values at a pixel of the view. */
    public Point2D getValuesByTouchPoint(float x, float y) {
        Matrix pixelToValue = new Matrix();
        valueToPixel.invert(pixelToValue);
        float[] point = {x, y};
        pixelToValue.mapPoints(point);
        return Point2D.getInstance(point[0], point[1]);
    }
}
