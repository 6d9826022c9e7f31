package support;

/** Marks a declaration that is no longer used. */
public @interface Obsolete {
    String message();
}
