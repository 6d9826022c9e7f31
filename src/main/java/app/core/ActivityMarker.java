package app.core;

/** Marks an activity. */
public @interface ActivityMarker {
}
