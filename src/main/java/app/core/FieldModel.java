package app.core;

/** A field an ErrorCollector checks. */
public interface FieldModel {
}
