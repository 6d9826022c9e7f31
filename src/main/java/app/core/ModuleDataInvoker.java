/*
 * Supplies a value on demand. Each invoke passes the stored czlkfnew source to
 * czlkfnew.czlkfextends and returns the result.
 */
package app.core;

public class ModuleDataInvoker implements ValueProvider {
    public final kotlin.reflect.jvm.internal.czlkfnew source;

    public ModuleDataInvoker(kotlin.reflect.jvm.internal.czlkfnew source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.czlkfnew.czlkfextends(source);
    }
}
