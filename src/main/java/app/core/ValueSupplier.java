/*
 * Supplies a value on demand by passing the stored LazyHolder2 to its static computeValue.
 */
package app.core;

public class ValueSupplier implements Supplier {
    public final LazyHolder2 owner;

    public ValueSupplier(LazyHolder2 lazyHolder2) {
        this.owner = lazyHolder2;
    }

    @Override
    public Object invoke() {
        return LazyHolder2.computeValue(this.owner);
    }
}
