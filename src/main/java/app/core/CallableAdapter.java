/*
 * Adapts a held target to Supplier: each invoke passes the target to the static m method on its
 * class and returns the result.
 */
package app.core;

public class CallableAdapter implements Supplier {
    public final kotlin.reflect.jvm.internal.czlkfcatch.czlkfint target;

    public CallableAdapter(kotlin.reflect.jvm.internal.czlkfcatch.czlkfint target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.czlkfcatch.czlkfint.m(this.target);
    }
}
