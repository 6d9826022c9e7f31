package app.core;

import java.util.AbstractSet;

/** Base of the read-through set views. */
public abstract class BaseSet<E> extends AbstractSet<E> {
}
