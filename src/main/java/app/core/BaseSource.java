package app.core;

/** Common type of the sources. */
public interface BaseSource {
}
