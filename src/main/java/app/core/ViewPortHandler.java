package app.core;

import android.graphics.RectF;

/** The rectangle of a chart view that its data is drawn in, and how far the chart is zoomed in on y. */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();
    public float scaleY = 1f;

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public boolean isFullyZoomedOutY() {
        return scaleY <= 1f;
    }
}
