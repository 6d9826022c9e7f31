package app.core;

/** A class whose members a Visibility applies to. */
public interface ClassNode {
}
