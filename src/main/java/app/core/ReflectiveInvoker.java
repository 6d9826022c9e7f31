/*
 * Adapts a stored owner to ValueFunction: each invoke passes the owner to a static method of its
 * type and returns that result.
 */
package app.core;

public class ReflectiveInvoker implements ValueFunction {
    public final kotlin.reflect.jvm.internal.czlkfnew owner;

    public ReflectiveInvoker(kotlin.reflect.jvm.internal.czlkfnew owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.czlkfnew.czlkffinally(owner);
    }
}
