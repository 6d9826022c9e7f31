/*
 * A shared, stateless instance that answers true both as a no-argument supplier and as a
 * one-argument transformer, checking only that the argument is non-null.
 */
package app.core;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class AlwaysTrue implements Supplier<Boolean>, Transformer2<Object, Boolean> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override
    @NonNull2
    public final Boolean invoke() {
        return true;
    }

    @Override
    @NonNull2
    public final Boolean invoke(@NonNull2 Object ignored) {
        NullGuard.requireNonNullParam(ignored, "ignored");
        return true;
    }
}
