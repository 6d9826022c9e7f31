package app.core;

import com.github.mikephil.charting.data.Entry;

/** Hears a chart's entry being selected, or the selection cleared. */
public interface ChartSelectionCallbacks {
    void onValueSelected(Entry entry, ChartHighlight highlight);

    void onNothingSelected();
}
