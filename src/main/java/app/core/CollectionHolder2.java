/*
 * Store selector backed by an in-memory collection. bind wraps the collection in a
 * FilterableCollection, and getItems filters that wrapper with a predicate. bind must run first,
 * or adapter is still null.
 */
package app.core;

import java.util.Collection;

public class CollectionHolder2 extends StoreSelectorBase {

    public FilterableCollection adapter;

    @Override
    public Collection getItems(Predicate2 f) {
        return adapter.filter(f);
    }

    @Override
    public void bind(StoreParameters parameters) {
        // Any other parameter type is rejected, with its toString as the message.
        if (parameters instanceof CollectionParameters) {
            adapter = new FilterableCollection<>(((CollectionParameters) parameters).getCollection());
        } else {
            throw new IllegalArgumentException(parameters.toString());
        }
    }
}
