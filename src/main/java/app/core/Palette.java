package app.core;

/** A set of colours a theme draws from. */
public interface Palette {
}
