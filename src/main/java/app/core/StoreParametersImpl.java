package app.core;

import java.util.ArrayList;
import java.util.Collection;

/** Store parameters that hold the items of a collection store (a copy of the given collection). */
public class StoreParametersImpl implements StoreParameters {
    public final Collection items;

    public StoreParametersImpl(Collection items) {
        this.items = new ArrayList(items);
    }

    public Collection getItems() {
        return new ArrayList(items);
    }

    @Override
    public String toString() {
        return "StoreParametersImpl: " + items;
    }
}
