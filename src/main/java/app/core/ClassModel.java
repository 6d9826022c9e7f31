package app.core;

/** A class an ErrorCollector checks. */
public interface ClassModel {
}
