package core;

/** Tags a declaration with the text it was given. */
public @interface SourceInfo {
    String[] value();
}
