/*
 * Interface for a Host that exposes its options and state and can produce a copy of itself.
 */
package app.core;

public interface Configurable extends Host {

    @NonNull2
    AnnotatedType getOptions();

    @NonNull2
    State getState();

    @NonNull2
    Configurable copy();
}
