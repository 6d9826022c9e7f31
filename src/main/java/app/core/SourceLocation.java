package app.core;

/** Where a piece of source comes from, such as a line of a file. */
public abstract class SourceLocation {
    public SourceLocation(Object marker) {
    }
}
