package app.core;

/** Something that hosts options and a state, like a Configurable. */
public interface Host {
}
