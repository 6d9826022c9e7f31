package app.core;

import android.text.style.AbsoluteSizeSpan;

/**
 * Text size, in dp when dip is true, otherwise in pixels.
 */
public final class AbsoluteSizeBuilder implements SpanBuilder {
    private final int size;
    private final boolean dip;

    public AbsoluteSizeBuilder(int size, boolean dip) {
        this.size = size;
        this.dip = dip;
    }

    @Override
    public Object build() {
        return new AbsoluteSizeSpan(size, dip);
    }
}
