package app.core;

/** Names the opt-in markers a declaration uses. */
public @interface ExperimentalMarker {
    Class<?>[] markerClass();
}
