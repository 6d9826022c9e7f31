/* Stand-in for com.github.mikephil.charting.charts.Chart (a chart library that no registry serves): the base of
   the chart views; it draws nothing itself. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.ViewGroup;

public abstract class Chart<T> extends ViewGroup {
    public Chart(Context context) {
        super(context);
    }
}
