/*
 * Integer kind constants from 0 to 5. KIND_SECOND and KIND_THIRD share the value 2, and
 * KIND_FIRST_ALIAS equals KIND_FIRST.
 */
package app.core;

public class ElementKinds {

    public static final int KIND_FIRST = 1;

    public static final int KIND_SECOND = 2;

    public static final int KIND_NONE = 0;

    public static final int KIND_FOURTH = 3;
    public static final int KIND_FIFTH = 4;

    public static final int KIND_THIRD = 2;

    public static final int KIND_SIXTH = 5;

    public static final int KIND_FIRST_ALIAS = KIND_FIRST;
}
