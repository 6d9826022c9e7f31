package app.core;

/** Common type of the method and type descriptors. */
public interface Descriptor {
}
