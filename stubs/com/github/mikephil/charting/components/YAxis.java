/* Stand-in for com.github.mikephil.charting.components.YAxis (a chart library that no registry serves): a y axis,
   its drawing settings, limit lines and the label values a renderer computed for it (mEntries, mEntryCount). */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends AxisBase {
    /** The side whose axis a data set is plotted against. */
    public enum AxisDependency {
        LEFT
    }

    /** Where the labels go: outside the chart's content or inside it. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public float[] mEntries = new float[0];
    public int mEntryCount;

    private final List<LimitLine> limitLines = new ArrayList<>();
    private final AxisDependency axisDependency;
    private final YAxisLabelPosition labelPosition = YAxisLabelPosition.OUTSIDE_CHART;
    /**
     * The library has setters for these settings, but here they stay at its defaults. The
     * exception is textSize, a raw 10 here, while the library converts 10 dp to pixels.
     */
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean drawBottomYLabelEntry = true;
    private boolean drawTopYLabelEntry = true;
    private int labelCount = 6;
    private Typeface typeface;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private float yOffset;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private float gridLineWidth = 1f;
    private int zeroLineColor = Color.GRAY;
    private float zeroLineWidth = 1f;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawBottomYLabelEntryEnabled() {
        return drawBottomYLabelEntry;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return drawTopYLabelEntry;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public float getYOffset() {
        return yOffset;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /** The label of the index-th computed value. */
    public String getFormattedLabel(int index) {
        // This stub prints the raw float, so 10f gives "10.0"; the library passes the value
        // through the axis's value formatter instead.
        return index >= 0 && index < mEntryCount ? String.valueOf(mEntries[index]) : "";
    }
}
