package app.core;

/** Common type of the described elements. */
public interface BaseElement {
}
