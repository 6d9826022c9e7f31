package app.core;

import kotlin.reflect.jvm.internal.czlkftry;

/**
 * Adapts a stored czlkftry value to ValueSupplier, so each invoke call hands it to
 * czlkftry.czlkfdo.czlkfclass and returns that result.
 */
public class KClassInvoker implements ValueSupplier {
    public final czlkftry property;

    @Override
    public Object invoke() {
        return czlkftry.czlkfdo.czlkfclass(property);
    }

    public KClassInvoker(czlkftry property) {
        this.property = property;
    }
}
