package app.core;

/** Tags a declaration with the text it was given. */
public @interface PresenterKey {
    String[] value();
}
