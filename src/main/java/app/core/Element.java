package app.core;

/** One raw element of a string list: its bytes before they are read as a string. */
public interface Element {
}
