/*
 * Read-only collection of Item values that adds an indexed get whose result may be null.
 */
package app.core;

import java.util.Collection;

public interface ItemList2 extends Collection<Item>, ReadOnlyList {
    @Nullable2
    Item get(int index);
}
