/*
 * Abstract mutable set whose final size() returns getSize(), so subclasses supply the count
 * through getSize and must implement add.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

@SinceVersion(
        version = "1.1"
)
public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    public abstract int getSize();

    @Override
    public abstract boolean add(E element);

    @Override
    public final int size() {
        return getSize();
    }
}
