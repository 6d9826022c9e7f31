/*
 * Builds a LineBackgroundSpan.Standard that paints whole lines in one colour; each build() returns
 * a new span.
 */
package app.core;

import android.text.style.LineBackgroundSpan;

/**
 * Background colour of whole lines (API 29).
 */
public final class LineBackgroundBuilder implements SpanBuilder {
    private final int color;

    public LineBackgroundBuilder(int color) {
        this.color = color;
    }

    @Override
    public Object build() {
        return new LineBackgroundSpan.Standard(color);
    }
}
