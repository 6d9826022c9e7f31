/*
 * Producer that stores one target and, on each invoke, returns the result of the static call w on
 * it.
 */
package app.core;

public class ReflectiveCall implements Producer {
    public final kotlin.reflect.jvm.internal.czlkfthis target;

    public ReflectiveCall(kotlin.reflect.jvm.internal.czlkfthis target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.czlkfthis.w(target);
    }
}
