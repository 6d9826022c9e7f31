package aop;

/** Keeps the method it marks under the name it was given. */
public @interface KeepName {
    String keepName();
}
