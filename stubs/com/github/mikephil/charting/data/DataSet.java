/* Stand-in for com.github.mikephil.charting.data.DataSet (a chart library that no registry serves): a list of
   entries; Rounding tells which entry a look-up by x takes when none lies exactly there. */
package com.github.mikephil.charting.data;

public abstract class DataSet<T extends Entry> {
    public enum Rounding {
        UP,
        DOWN
    }
}
