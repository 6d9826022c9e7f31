package core;

import com.contrarywind.adapter.WheelAdapter;

/** The whole numbers from min to max, both included, as the items of a wheel picker. */
public class NumberWheelAdapter implements WheelAdapter<Integer> {
    private final int min;
    private final int max;

    public NumberWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        return index >= 0 && index < getItemsCount() ? min + index : 0;
    }

    @Override
    public int indexOf(Integer item) {
        return item != null && item >= min && item <= max ? item - min : -1;
    }
}
