package app.core;

/**
 * A span that stands for inline content of its own (e.g. an image) rather than styling text.
 */
public class InlineSpan extends SpanItem {
    public InlineSpan(SpanBuilder builder) {
        super(builder);
    }
}
