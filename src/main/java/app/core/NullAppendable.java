/*
 * Appendable that discards every character it receives and returns itself so calls can chain; one
 * shared instance serves all callers.
 */
package app.core;

public final class NullAppendable implements Appendable {

    @NotNull
    public static final NullAppendable NULL_APPENDABLE = new NullAppendable();

    @Override
    @NotNull
    public NullAppendable append(char c) {
        return this;
    }

    @Override
    @NotNull
    public NullAppendable append(@NotNull CharSequence charSequence, int i, int j) {
        // The text is still checked for null even though it is discarded.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        return this;
    }

    @Override
    @NotNull
    public NullAppendable append(@NotNull CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        return this;
    }
}
