package app.core;

import android.text.style.BackgroundColorSpan;

/**
 * Background colour behind the text: kind 0 a background, kind 1 a highlight; both are drawn as
 * a background colour.
 */
public final class ColorSpanBuilder implements SpanBuilder {
    private final int kind;
    private final int color;

    public ColorSpanBuilder(int kind, int color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object build() {
        return new BackgroundColorSpan(color);
    }
}
