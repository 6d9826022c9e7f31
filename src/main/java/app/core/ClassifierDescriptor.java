package app.core;

/** Describes a classifier: a class or a type parameter. */
public interface ClassifierDescriptor {
}
