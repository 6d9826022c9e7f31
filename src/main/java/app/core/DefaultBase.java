package app.core;

/** Base of the default types. */
public class DefaultBase {
}
