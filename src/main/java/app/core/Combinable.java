/*
 * Self-typed base for values that merge with another instance, reduce against one, or expose
 * themselves as a stream of elements.
 */
package app.core;

public abstract class Combinable<T extends Combinable<? extends T>> {
    @NonNull2
    public abstract T combine(@Nullable2 T other);

    @Nullable2
    public abstract T reduce(@Nullable2 T other);

    @NonNull2
    public abstract ElementStream<? extends T> asStream();
}
