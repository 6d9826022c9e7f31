/*
 * Defines eight int constants, KIND_0 through KIND_7, each equal to the digit in its name.
 */
package app.core;

public class TypeCodes {

    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final int KIND_7 = 7;
}
