package app.core;

import android.text.style.BulletSpan;

/**
 * A bullet with the given gap width and colour; a null value keeps the default.
 */
public final class GapSpanBuilder implements SpanBuilder {
    private final Integer gapWidth;
    private final Integer color;

    public GapSpanBuilder(Integer gapWidth, Integer color) {
        this.gapWidth = gapWidth;
        this.color = color;
    }

    @Override
    public Object build() {
        int gap = gapWidth == null ? BulletSpan.STANDARD_GAP_WIDTH : gapWidth;
        return color == null ? new BulletSpan(gap) : new BulletSpan(gap, color);
    }
}
