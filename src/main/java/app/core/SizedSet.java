package app.core;

import java.util.AbstractSet;
import java.util.Set;

@SinceVersion(
        version = "1.1"
)
public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, CollectionMarker {
    public abstract int getSize();

    @Override
    public abstract boolean add(E element);

    @Override
    public final int size() {
        return getSize();
    }
}
