package app.core;

/** Marks an experimental contract API. */
public @interface ExperimentalContracts {
}
