package app.core;

/** Marks a published API. */
public @interface PublishedMarker {
}
