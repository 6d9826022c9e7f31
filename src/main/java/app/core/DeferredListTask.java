/*
 * Supplier that keeps a list and returns EnumOwner.INSTANCE.wrapItems on it each time invoke runs.
 */
package app.core;

import java.util.List;

public class DeferredListTask implements Supplier {
    public final List items;

    public DeferredListTask(List list) {
        this.items = list;
    }

    @Override
    public Object invoke() {
        return EnumOwner.INSTANCE.wrapItems(this.items);
    }
}
