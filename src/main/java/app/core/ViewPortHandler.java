package app.core;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/** The rectangle of a chart view that its data is drawn in, and how far the chart is zoomed in. */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();
    public float scaleX = 1f;
    public float scaleY = 1f;
    /** The chart's zoom and pan over its content. */
    public final Matrix touchMatrix = new Matrix();

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /** Into out: the current zoom, zoomed in scaleX/scaleY times more. */
    public void zoomAt(float scaleX, float scaleY, Matrix out) {
        out.set(touchMatrix);
        out.postScale(scaleX, scaleY);
    }

    /** Moves out so that the pixel at pts[0]/pts[1] comes to the content's top left. */
    public void mapPoints(float[] pts, Matrix out) {
        out.postTranslate(contentLeft() - pts[0], contentTop() - pts[1]);
    }

    /** Takes matrix as the chart's zoom and pan, and redraws the chart if asked. */
    public void refresh(Matrix matrix, View chart, boolean invalidate) {
        touchMatrix.set(matrix);
        float[] values = new float[9];
        touchMatrix.getValues(values);
        scaleX = values[Matrix.MSCALE_X];
        scaleY = values[Matrix.MSCALE_Y];
        if (invalidate) {
            chart.invalidate();
        }
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public boolean isFullyZoomedOutX() {
        return scaleX <= 1f;
    }

    public boolean isFullyZoomedOutY() {
        return scaleY <= 1f;
    }
}
