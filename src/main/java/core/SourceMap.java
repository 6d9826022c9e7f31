package core;

/** Tags a declaration with the text it was given. */
public @interface SourceMap {
    String[] value();
}
