package app.core;

/** Marks a value class. */
public @interface ValueClass {
    /** Marks the builder of a value class. */
    @interface Builder {
    }
}
