package app.core;

/** Marks a spec. */
public interface MarkerBase {
}
