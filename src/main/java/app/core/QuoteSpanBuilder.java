package app.core;

import android.text.style.QuoteSpan;

import androidx.annotation.ColorInt;

/**
 * Builds a QuoteSpan, with the given stripe color if one is set.
 */
public final class QuoteSpanBuilder implements SpanBuilder {
    public final Integer color;

    public QuoteSpanBuilder(@ColorInt @Nullable2 Integer color) {
        this.color = color;
    }

    @NotNull
    @Override
    public Object build() {
        // A null color uses QuoteSpan's default stripe; otherwise the Integer is unboxed as the
        // ARGB color.
        return color == null ? new QuoteSpan() : new QuoteSpan(color);
    }
}
