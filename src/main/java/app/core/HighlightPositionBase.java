package app.core;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/** Places a highlight guide beside its anchor, kept the given offset away from it. */
public abstract class HighlightPositionBase implements HighLight.OnPosCallback {
    protected float offset;

    public HighlightPositionBase() {
    }

    public HighlightPositionBase(float offset) {
        this.offset = offset;
    }

    /** Fills the guide's margins from the anchor's rectangle; offsetX and offsetY are the space right of and below it. */
    public abstract void layout(float offsetX, float offsetY, RectF targetRect, HighLight.MarginInfo marginInfo);

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        layout(rightMargin, bottomMargin, rectF, marginInfo);
    }
}
