/*
 * Producer that returns CollectionUtils.unmodifiableCopy of the constructor's list on each invoke.
 */
package app.core;

import java.util.List;

public class ListProvider implements Producer {

    public final List items;

    public ListProvider(List items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        return CollectionUtils.unmodifiableCopy(this.items);
    }
}
