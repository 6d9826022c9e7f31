package app.core;

/**
 * An image span, put on a placeholder character (see SpannableBuilder.appendSpan).
 */
public final class SpanStyle extends InlineSpan {
    public SpanStyle(SpanBuilder builder) {
        super(builder);
    }
}
