/*
 * Builds a new paragraph span on every build call, chosen by the kind fixed at construction.
 */
package app.core;

import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.QuoteSpan;

/**
 * A paragraph span with default looks: 1 bullet, 2 leading margin, 3 quote stripe.
 */
public final class PresetSpanBuilder implements SpanBuilder {
    private final int kind;

    public PresetSpanBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object build() {
        switch (kind) {
            case 1:
                return new BulletSpan();
            case 3:
                return new QuoteSpan();
            // Every kind but 1 and 3, 2 included, gets a leading margin of 0 pixels.
            default:
                return new LeadingMarginSpan.Standard(0);
        }
    }
}
