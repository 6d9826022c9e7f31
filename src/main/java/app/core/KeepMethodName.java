package app.core;

/** Keeps the method it marks under the name it was given. */
public @interface KeepMethodName {
    String keepName();
}
