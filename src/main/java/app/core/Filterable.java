package app.core;

import java.util.Collection;

/** Returns the items that pass a filter. */
public interface Filterable<T> {
    Collection<T> filter(Predicate2<T> filter);
}
