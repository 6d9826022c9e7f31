package core;

/** Marks a parcelable class. */
public @interface Parcelize {
}
