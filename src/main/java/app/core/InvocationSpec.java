/*
 * Holds an InvocationContext and a BarcodePoint array, both fixed at construction. The array is
 * stored and returned as the same reference, so changes to its elements show through getArguments.
 */
package app.core;

public class InvocationSpec {
    public final InvocationContext context;
    public final BarcodePoint[] arguments;

    public InvocationSpec(InvocationContext context, BarcodePoint[] arguments) {
        this.context = context;
        this.arguments = arguments;
    }

    /**
     * @return invocation context
     * @see InvocationContext
     */
    public final InvocationContext getContext() {
        return this.context;
    }


    /**
     * @return the arguments
     */
    public final BarcodePoint[] getArguments() {
        return this.arguments;
    }
}
