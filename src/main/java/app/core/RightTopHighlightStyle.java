/*
 * Places the highlight to the right of the target, top-aligned; a target right edge of 200 with
 * offset 10 gives a left margin of 210.
 */
package app.core;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public class RightTopHighlightStyle extends HighlightPositionBase
{

    public RightTopHighlightStyle()
    {
        super();
    }

    public RightTopHighlightStyle(float margin)
    {
        super(margin);
    }

    @Override
    public void layout(float offsetX, float offsetY, RectF targetRect, HighLight.MarginInfo hl)
    {
        hl.leftMargin = targetRect.right + offset;
        hl.topMargin = targetRect.top;
    }
}
