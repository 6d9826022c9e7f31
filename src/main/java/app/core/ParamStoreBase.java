package app.core;

/** A store of named parameters. */
public interface ParamStoreBase {
}
