package app.core;

/** A chart data set: its entries by index. */
public interface ChartDataSetInterface<T> {
    int getEntryCount();

    T getEntryForIndex(int index);
}
