package app.core;

/** Marks a module definition. */
public @interface ModuleDefinition {
}
