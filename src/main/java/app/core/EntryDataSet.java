package app.core;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** A chart data set looked up by x value. */
public interface EntryDataSet {
    /** The entry at xValue (and closest to yValue, unless NaN), else the next one in the rounding's direction. */
    Entry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    int getEntryIndex(Entry entry);

    int getEntryCount();
}
