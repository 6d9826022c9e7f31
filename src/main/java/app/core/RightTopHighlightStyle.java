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
    public void layout(float offsetX, float offsetY, RectF targetRect, HighLight.czlkffor hl)
    {
        hl.czlkfif = targetRect.right + offset;
        hl.czlkfdo = targetRect.top;
    }
}
