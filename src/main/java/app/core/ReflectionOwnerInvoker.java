/*
 * Holds a czlkfvoid value and, on each invoke, passes it to the static x of that class and returns
 * the result unchanged.
 */
package app.core;

public class ReflectionOwnerInvoker implements Function0 {
    public final kotlin.reflect.jvm.internal.czlkfvoid owner;

    public ReflectionOwnerInvoker(kotlin.reflect.jvm.internal.czlkfvoid owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.czlkfvoid.x(this.owner);
    }
}
