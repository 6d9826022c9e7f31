/* Stand-in for com.github.mikephil.charting.components.AxisBase (a chart library that no registry serves): what the
   x and y axes share, the span of values the axis covers (mAxisRange, set by the chart from its data). */
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    public float mAxisRange;
}
