package app.core;

/** Where a table-driven parser reports its errors; its one user takes the default. */
public interface ErrorReporter {
    ErrorReporter DEFAULT = new ErrorReporter() {
    };
}
