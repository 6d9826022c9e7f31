/*
 * Describes one frame in a chain, linking to its caller frame and to a stack trace element; either
 * may be null.
 */
package app.core;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public interface StackFrame {
    @MaybeNull

    StackFrame getCallerFrame();

    @MaybeNull

    StackTraceElement getStackTraceElement();
}
