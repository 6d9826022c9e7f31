package app.core;

/** A list that cannot be changed through this view. */
public interface ReadOnlyList {
}
