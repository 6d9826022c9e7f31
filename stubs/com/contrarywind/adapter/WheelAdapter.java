/* Stand-in for com.contrarywind.adapter.WheelAdapter (a wheel-picker library): the items a WheelView
   shows, by index. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    /** How many items the wheel holds. */
    int getItemsCount();

    /** The item at the given index. */
    T getItem(int index);

    /** The index of the given item, -1 when it isn't there. */
    int indexOf(T item);
}
