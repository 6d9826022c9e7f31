/*
 * Declares what a chart needs from a data set: reading and removing its entries, its value range,
 * colours, value labels and icons, legend form, axis side, highlighting and visibility.
 * Implementations hold the entries of type T, and the interface says nothing about how they are
 * stored or ordered.
 */
package app.core;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A chart data set: its entries and how they are drawn, labelled and highlighted. */
public interface DataSetSpec<T extends Entry> {
    /**
     * With entryAt, lets a caller walk the entries by index up to entryCount.
     */
    int entryCount();
    T entryAt(int index);
    /** The entry at xValue, the one closest to closestToY where several share it (NaN: any). */
    T findEntry(float xValue, float closestToY);
    boolean removeEntry(T entry);
    /** Recomputes the data set's value range from its entries. */
    void recompute();
    IntPair getRange();
    void setValueTextColor(int color);
    float getTextSize();
    float getFormLineWidth();
    int getColor2(int y2);
    boolean isDefaultValueFormatter();
    void setIconsOffset(OffsetPoint offsetDp);
    void setIconsEnabled(boolean enabled);
    void setValueTextColors(List<Integer> colors);
    int getDefaultColor();
    String getLabel();
    void setTextSize(float size);
    List<Integer> getColors();
    int indexOfEntryX(int no);
    void setDrawValues(boolean enabled);
    YAxis.AxisDependency getAxisDependency();
    void setAxisDependency(YAxis.AxisDependency dependency);
    void setHighlightEnabled(boolean enabled);
    Typeface getTypeface();
    ValueLabelFormatter getValueFormatter();
    int getValueTextColor(int posInDataSet);
    boolean removeEntryAt(int x);
    Legend.LegendForm getForm();
    boolean contains(T e);
    boolean isIconsEnabled();
    List<IntPair> getHighlights();
    float getFormSize();
    boolean isVisible();
    OffsetPoint getIconsOffset();
    boolean isDrawValues();
    void setValueFormatter(ValueLabelFormatter f);
    boolean removeEntryByXValue(float xValue);
    IntPair getHighlight(int posInDataSet);
    boolean removeFirst();
    boolean removeLast();
    DashPathEffect getFormLineDashEffect();
    void setVisible(boolean visible);
    void setLabel(String label);
    boolean isHighlightEnabled();
    void setTypeface(Typeface tf);
    int getDefaultValueTextColor();
}
