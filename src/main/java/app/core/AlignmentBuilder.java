/*
 * A SpanBuilder for paragraph alignment; each build call returns a new AlignmentSpan.Standard with
 * the stored alignment, so one builder can serve several ranges.
 */
package app.core;

import android.text.Layout;
import android.text.style.AlignmentSpan;

/**
 * Paragraph alignment.
 */
public final class AlignmentBuilder implements SpanBuilder {
    private final Layout.Alignment alignment;

    public AlignmentBuilder(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object build() {
        return new AlignmentSpan.Standard(alignment);
    }
}
