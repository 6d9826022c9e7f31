package app.core;

/** A type together with the annotations it carries. */
public interface AnnotatedType {
}
