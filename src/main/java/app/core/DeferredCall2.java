/*
 * Captures a czlkfint function and a Receiver at construction; invoke passes both unchanged to the
 * static czlkfint.czlkftry and returns its result.
 */
package app.core;

public class DeferredCall2 implements Producer {
    public final kotlin.reflect.jvm.internal.impl.builtins.jvm.czlkfint func;
    public final Receiver argmun;

    public DeferredCall2(kotlin.reflect.jvm.internal.impl.builtins.jvm.czlkfint func, Receiver receiver) {
        this.func = func;
        this.argmun = receiver;
    }

    @Override
    public Object invoke() {
        // Each call re-runs czlkftry with the same pair, so no result is cached here.
        return kotlin.reflect.jvm.internal.impl.builtins.jvm.czlkfint.czlkftry(this.func, this.argmun);
    }
}
