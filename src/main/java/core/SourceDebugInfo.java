package core;

/** Tags a declaration with the text it was given. */
public @interface SourceDebugInfo {
    String[] value();
}
