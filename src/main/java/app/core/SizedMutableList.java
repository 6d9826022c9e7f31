/*
 * Abstract mutable list base. Subclasses supply getSize and removeAt, and the final size and
 * remove(int) overrides route AbstractList's contract to them, so subclasses cannot override size
 * or remove(int) directly.
 */
package app.core;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public abstract class SizedMutableList<E> extends AbstractList<E> implements List<E>, KMutableList {
    @Override
    public abstract void add(int i, E e);

    public abstract int getSize();

    public abstract E removeAt(int i);

    @Override
    public abstract E set(int i, E e);

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final E remove(int i) {
        return removeAt(i);
    }
}
