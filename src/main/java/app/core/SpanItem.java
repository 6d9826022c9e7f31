package app.core;

/**
 * A span to put on a range of a SpannableBuilder; each getSpan() makes a new span object.
 */
public class SpanItem {
    private final SpanBuilder builder;

    public SpanItem(SpanBuilder builder) {
        this.builder = builder;
    }

    public final Object getSpan() {
        return builder.build();
    }
}
