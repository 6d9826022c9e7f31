/*
 * Builds a LineHeightSpan.Standard for a fixed line height in pixels; each build() returns a new
 * span.
 */
package app.core;

import android.text.style.LineHeightSpan;

/**
 * Line height in pixels (API 29).
 */
public final class LineSpacingBuilder implements SpanBuilder {
    private final int height;

    public LineSpacingBuilder(int height) {
        this.height = height;
    }

    @Override
    public Object build() {
        return new LineHeightSpan.Standard(height);
    }
}
