package app.core;

import java.util.ArrayList;
import java.util.Collection;

/** Store parameters that hold the collection a collection store serves (a copy of the given one). */
public class CollectionParameters implements StoreParameters {
    public final Collection collection;

    public CollectionParameters(Collection collection) {
        this.collection = new ArrayList(collection);
    }

    public Collection getCollection() {
        return new ArrayList(collection);
    }

    @Override
    public String toString() {
        return "CollectionParameters: " + collection;
    }
}
