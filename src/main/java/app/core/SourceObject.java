package app.core;

/** The input of a Converter. */
public interface SourceObject {
}
