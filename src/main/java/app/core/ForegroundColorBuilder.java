package app.core;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

/**
 * Text colour; no colour (null) makes the text transparent.
 */
public final class ForegroundColorBuilder implements SpanBuilder {
    private final Integer color;

    public ForegroundColorBuilder(Integer color) {
        this.color = color;
    }

    @Override
    public Object build() {
        return new ForegroundColorSpan(color == null ? Color.TRANSPARENT : color);
    }
}
