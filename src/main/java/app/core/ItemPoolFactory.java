/*
 * Passes maxSize to the base InstancePool and gives it a typed array allocator and a factory that
 * builds new ResettableData instances.
 */
package app.core;

public final class ItemPoolFactory extends InstancePool<ResettableData> {
    @Override
    @NotNull
    public ResettableData[] newArray(int size) {
        return new ResettableData[size];
    }

    public ItemPoolFactory(int maxSize) {
        super(maxSize);
    }

    @Override
    @NotNull
    public ResettableData newInstance() {
        return new ResettableData();
    }
}
