package app.core;

/** An element of an item list. */
public interface Item {
}
