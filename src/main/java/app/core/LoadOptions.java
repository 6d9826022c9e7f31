package app.core;

/** The options of one image load. */
public interface LoadOptions {
}
