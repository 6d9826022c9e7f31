package app.core;

/** The source that a SourceInputStream reads. */
public interface SourceSpec {
}
