/*
 * Supplier whose invoke calls LazyOwner.createValue with the stored owner each time. This class
 * itself caches nothing.
 */
package app.core;

public class LazyValue implements Supplier {
    public final LazyOwner owner;

    public LazyValue(LazyOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LazyOwner.createValue(this.owner);
    }
}
