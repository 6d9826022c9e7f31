package app.core;

import java.util.Collection;

/**
 * A store set up from parameters and asked for the items a predicate selects. Subclasses give each
 * of the two under one of the names below; the other names hand on to it, in a ring.
 */
public abstract class StoreSelectorBase {

    public Collection getValues(Predicate2 predicate) {
        return getItems(predicate);
    }

    public Collection getItems(Predicate2 predicate) {
        return getMatches(predicate);
    }

    public Collection getMatches(Predicate2 predicate) {
        return getValues(predicate);
    }

    public void setSource(StoreParameters parameters) {
        bind(parameters);
    }

    public void bind(StoreParameters parameters) {
        init(parameters);
    }

    public void init(StoreParameters parameters) {
        setParameters(parameters);
    }

    public void setParameters(StoreParameters parameters) {
        setSource(parameters);
    }
}
