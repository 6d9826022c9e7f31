package app.core;

/** A shape (its outline path) that a Shaper transforms. */
public interface Shape {
}
