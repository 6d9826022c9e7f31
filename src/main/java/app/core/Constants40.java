/*
 * Holds one int constant, VALUE, set to 0, which Java inlines into every class that reads it.
 */
package app.core;

public class Constants40 {
    public static final int VALUE = 0;

}
