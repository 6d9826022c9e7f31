package app.core;

import android.graphics.RectF;

/** The rectangle of a chart view that its data is drawn in, and how far the chart is zoomed in. */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();
    public float scaleX = 1f;
    public float scaleY = 1f;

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
