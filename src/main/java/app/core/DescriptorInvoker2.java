/*
 * Singleton invoker that casts its argument to a reflection descriptor and returns
 * DescriptorConverter's result; any other argument type throws ClassCastException.
 */
package app.core;

public class DescriptorInvoker2 implements Invoker {
    public static final DescriptorInvoker2 INSTANCE = new DescriptorInvoker2();

    @Override
    public Object invoke(Object descriptor) {
        return DescriptorConverter.convert((kotlin.reflect.jvm.internal.impl.descriptors.czlkfnew) descriptor);
    }
}
