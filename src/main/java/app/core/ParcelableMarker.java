package app.core;

/** Marks a parcelable class. */
public @interface ParcelableMarker {
}
