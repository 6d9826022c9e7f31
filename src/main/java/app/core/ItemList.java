/*
 * Indexed list view: count, item by position, and position of an item.
 */
package app.core;

public interface ItemList<T> {

    int size();

    T getItem(int index);

    int indexOf(T item);
}
