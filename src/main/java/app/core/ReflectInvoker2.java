/*
 * Adapts a czlkftry to Supplier: each invoke() passes the stored callable to
 * czlkftry.czlkfdo.czlkfchar and returns its result.
 */
package app.core;

import kotlin.reflect.jvm.internal.czlkftry;

public class ReflectInvoker2 implements Supplier {
    public final czlkftry callable;

    public ReflectInvoker2(czlkftry callable) {
        this.callable = callable;
    }

    @Override
    public Object invoke() {
        return czlkftry.czlkfdo.czlkfchar(this.callable);
    }
}
