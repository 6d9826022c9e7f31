/* Stand-in for com.github.mikephil.charting.data.BarEntry (a chart library that no registry serves): one bar,
   either a single y value or a stack of values whose sum is its y. */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        this.yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals, true) + sum(vals, false));
        this.yVals = vals;
    }

    public float[] getYVals() {
        return yVals;
    }

    /** The size of the stack's negative values, as a positive number. */
    public float getNegativeSum() {
        return yVals == null ? 0f : -sum(yVals, false);
    }

    private static float sum(float[] vals, boolean positive) {
        float sum = 0f;
        for (float v : vals) {
            if (positive ? v >= 0f : v < 0f) {
                sum += v;
            }
        }
        return sum;
    }
}
