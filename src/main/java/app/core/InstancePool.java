package app.core;

/** A pool of reusable instances of at most maxSize entries; subclasses make the array and the instances. */
public abstract class InstancePool<T> {
    public final int maxSize;

    public InstancePool(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract T[] newArray(int size);

    public abstract T newInstance();
}
