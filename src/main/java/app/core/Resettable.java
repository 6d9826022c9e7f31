package app.core;

/** Data that can be put back to its empty state. */
public interface Resettable {
    void reset();
}
