/*
 * A static holder for one method that takes no arguments and does nothing.
 */
package app.core;

public final class NoOp {

    /**
     * 不执行任何操作.
     */
    public static void doNothing() {
    }

}
