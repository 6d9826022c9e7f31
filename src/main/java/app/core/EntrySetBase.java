/*
 * Base for sets of map entries that screens out arguments that are not Map.Entry. It then hands
 * membership checks to containsEntry and removal to removeEntry. contains and remove are final, so
 * subclasses change behaviour only through those two hooks.
 */
package app.core;

import java.util.Map;

public abstract class EntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends BaseSet<E> {
    public abstract boolean containsEntry(@NonNull2 Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean contains(Object element) {
        // Non-entry objects, null included, can never be members, so this returns false without
        // calling the subclass.
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        // Unchecked cast: only the Map.Entry type is checked here, not the key and value types.
        return containsNonNull((E) (Map.Entry) element);
    }

    public final boolean containsNonNull(@NonNull2 E element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return containsEntry(element);
    }

    public boolean removeEntry(Map.Entry<?, ?> entry) {
        // By default removal goes to BaseSet's remove with the entry itself.
        return super.remove(entry);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) element);
    }
}
