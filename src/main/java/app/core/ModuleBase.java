package app.core;

/** Marks a module. */
public interface ModuleBase {
}
