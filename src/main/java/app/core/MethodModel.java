package app.core;

/** A method an ErrorCollector checks. */
public interface MethodModel {
}
