package app.core;

import android.text.style.LeadingMarginSpan;

/**
 * Indents the first line by first and the other lines by rest (or by first when rest is null).
 */
public final class LeadingMarginBuilder implements SpanBuilder {
    private final int first;
    private final Integer rest;

    public LeadingMarginBuilder(int first, Integer rest) {
        this.first = first;
        this.rest = rest;
    }

    @Override
    public Object build() {
        return rest == null ? new LeadingMarginSpan.Standard(first) : new LeadingMarginSpan.Standard(first, rest);
    }
}
