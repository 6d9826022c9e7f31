package app.core;

/** Names the opt-in markers a declaration uses. */
public @interface kje {
    Class<?>[] markerClass();
}
