/*
 * Serves filtered values from a FilterableCollection built from the items of a StoreParametersImpl
 * source. setSource must run before getValues, since getValues reads the collection that setSource
 * creates.
 */
package app.core;

import java.util.Collection;

public class CollectionHolder extends StoreSelectorBase {
    public FilterableCollection collection;

    @Override
    public Collection getValues(Predicate2 predicate) {
        return collection.filter(predicate);
    }

    @Override
    public void setSource(StoreParameters source) {
        if (source instanceof StoreParametersImpl) {
            collection = new FilterableCollection<>(((StoreParametersImpl) source).getItems());
        } else {
            throw new IllegalArgumentException(source.toString());
        }
    }
}
