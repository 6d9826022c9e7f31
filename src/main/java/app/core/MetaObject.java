package app.core;

/** What a Converter turns a SourceObject into. */
public interface MetaObject {
}
