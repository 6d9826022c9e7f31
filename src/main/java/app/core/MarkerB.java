/*
 * Declares a final class whose body contains no fields or methods.
 */
package app.core;

public final class MarkerB {

}
