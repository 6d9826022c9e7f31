package core;

/** Keeps the method it marks under the name it was given. */
public @interface KeepMethod {
    String keepName();
}
