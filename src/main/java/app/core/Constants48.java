/*
 * Holds one double constant, VALUE, equal to 0.15, copied into each reading class at compile time.
 */
package app.core;

public final class Constants48 {

    public static final double VALUE = 0.15;

}
