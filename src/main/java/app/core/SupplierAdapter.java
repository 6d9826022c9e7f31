/*
 * Supplier whose invoke returns ValueFactory.create() on every call; INSTANCE is the shared
 * instance.
 */
package app.core;

public class SupplierAdapter implements Supplier {
    public static final SupplierAdapter INSTANCE = new SupplierAdapter();

    @Override
    public Object invoke() {
        return ValueFactory.create();
    }
}
