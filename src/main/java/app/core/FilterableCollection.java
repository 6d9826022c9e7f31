/*
 * Keeps its own copy of the given collection and answers filters with new lists. Iteration walks a
 * fresh copy, so changes to the returned collection never reach items.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FilterableCollection<T> implements Filterable<T>, ItemIterable<T> {

    public Collection<T> items;

    public FilterableCollection(Collection<T> activeCards) {
        this.items = new ArrayList<>(activeCards);
    }

    @Override
    public Collection<T> filter(Predicate2<T> filter) {
        // A null predicate keeps every element, and iterator relies on this to get a full copy.
        if (filter == null) {
            return new ArrayList<>(items);
        }
        // Matching elements keep the order in which items yields them.
        List<T> filteredCards = new ArrayList<>();
        for (T card : items) {
            if (filter.test(card)) {
                filteredCards.add(card);
            }
        }
        return filteredCards;
    }

    @Override
    public Iterator<T> iterator() {
        return filter(null).iterator();
    }
}
