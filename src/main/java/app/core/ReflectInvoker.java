/*
 * Producer that holds one target and, on each invoke, passes it to the static czlkfif method of
 * the target's class and returns that result.
 */
package app.core;

public class ReflectInvoker implements Producer {
    public final kotlin.reflect.jvm.internal.czlkffinal target;

    public ReflectInvoker(kotlin.reflect.jvm.internal.czlkffinal target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.czlkffinal.czlkfif(this.target);
    }
}
