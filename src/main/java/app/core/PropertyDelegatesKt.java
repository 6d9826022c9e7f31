/*
 * Property-delegate getters that ignore the owning object and invoke the Producer on every read,
 * with no caching; the two differ only in their nullability annotations.
 */
package app.core;

public final class PropertyDelegatesKt {
    @NotNull
    public static final <T> T getValue(@NotNull Producer<? extends T> valueLambda, @Nullable Object obj, @NotNull PropertyInfo<?> p) {
        // Fails fast with an exception naming the parameter if the receiver or p is null, even
        // though p is otherwise unused.
        Intrinsics.checkNotNullParameter(valueLambda, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return valueLambda.invoke();
    }

    @Nullable
    public static final <T> T getNullableValue(@NotNull Producer<? extends T> nullableValueLambda, @Nullable Object obj, @NotNull PropertyInfo<?> p) {
        Intrinsics.checkNotNullParameter(nullableValueLambda, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return nullableValueLambda.invoke();
    }
}
