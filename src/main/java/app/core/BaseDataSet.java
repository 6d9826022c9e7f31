/*
 * Holds the styling and display settings shared by chart data sets (colors, value-text colors,
 * legend form, axis side, icon offset, text size, visible range and highlights). It also
 * implements entry helpers on top of entryCount, entryAt, removeEntry and findEntry. Color,
 * value-text color and highlight lookups cycle through their lists by index modulo the list size,
 * so a one-element list styles every entry alike. The no-argument constructor seeds one default
 * color and black value text, and the label constructor runs it first. copyTo hands the target the
 * same list and offset references instead of new ones.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements DataSetSpec<T> {

    /**
     * Null until setHighlights is called; getHighlight indexes it by modulo, so it must be set and
     * non-empty before any lookup.
     */
    public List<IntPair> highlights;
    public DashPathEffect formLineDashEffect;
    public float formLineWidth;
    public float formSize;
    public boolean highlightEnabled;
    public boolean iconsEnabled;
    public boolean visible;
    public String label;
    public YAxis.AxisDependency axisDependency;
    /**
     * Null until setRange is called; getRange returns it as is.
     */
    public IntPair range;
    public Legend.LegendForm form;
    public OffsetPoint iconsOffset;
    /**
     * Null means the default formatter, which getValueFormatter substitutes; transient keeps it
     * out of Java serialization.
     */
    public transient ValueLabelFormatter valueFormatter;
    public Typeface typeface;
    /**
     * The constructor stores 17 directly, while setTextSize converts its argument through
     * ChartUnits.toPixels before storing.
     */
    public float textSize;

    public BaseDataSet() {
        this.range = null;
        this.highlights = null;
        this.colors = null;
        this.valueTextColors = null;
        label = "DataSet";
        axisDependency = YAxis.AxisDependency.LEFT;
        highlightEnabled = true;
        visible = true;
        form = Legend.LegendForm.DEFAULT;
        // NaN marks form size and line width as unset; every comparison with NaN is false, so
        // readers must test with Float.isNaN.
        formSize = Float.NaN;
        formLineWidth = Float.NaN;
        formLineDashEffect = null;
        iconsEnabled = true;
        drawValues = true;
        iconsOffset = new OffsetPoint();
        textSize = 17f;
        // Both lists start with one element so getColor2, getDefaultColor and the value-text
        // lookups have something to return before any color is set.
        colors = new ArrayList<>();
        valueTextColors = new ArrayList<>();

        // default color
        colors.add(Color.rgb(140, 234, 255));
        valueTextColors.add(Color.BLACK);
    }

    @Override
    public IntPair getRange() {
        return range;
    }

    public void reset() {
        recompute();
    }

    /**
     * Leaves colors non-null but empty; until a color is added, getColor2 divides by zero and
     * getDefaultColor throws.
     */
    public void clearColors() {
        if (colors == null) {
            colors = new ArrayList<>();
        }
        colors.clear();
    }

    public List<Integer> colors;

    public List<Integer> valueTextColors;

    @Override
    public void setValueTextColor(int color) {
        valueTextColors.clear();
        valueTextColors.add(color);
    }

    /**
     * Clears first, so the set ends with exactly this one color; use appendColor to add without
     * clearing.
     */
    public void addColor(int color) {
        clearColors();
        colors.add(color);
    }

    /**
     * Keeps the RGB channels and replaces the alpha; for example, Color.RED with alpha 128 becomes
     * 0x80FF0000.
     */
    public void addColorWithAlpha(int color, int alpha) {
        addColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColorsFromArray(int... values) {
        colors = ColorLists.toList(values);
    }

    @Override
    public float getFormLineWidth() {
        return formLineWidth;
    }

    /**
     * Every color gets the same alpha, and the earlier list contents are dropped before the new
     * ones are appended in array order.
     */
    public void addColors(int[] colorvalues, int alpha) {
        this.clearColors();
        for (int color : colorvalues) {
            this.appendColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        }
    }

    /**
     * Each resource ID is resolved through the context's resources, in array order, into the
     * cleared list.
     */
    public void setColorsFromResources(int[] colorvalues, Context context) {
        if (colors == null) {
            colors = new ArrayList<>();
        }
        colors.clear();
        for (int colorvalue : colorvalues) {
            colors.add(context.getResources().getColor(colorvalue));
        }
    }

    public void setForm(Legend.LegendForm form) {
        this.form = form;
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        this.formLineDashEffect = effect;
    }

    public void setFormLineWidth(float formLineWidth) {
        this.formLineWidth = formLineWidth;
    }

    /**
     * Cycles through the colors: with three colors, index 7 gives 7 % 3 = 1, the second color.
     */
    @Override
    public int getColor2(int y2) {
        return colors.get(y2 % colors.size());
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    /**
     * Stores the pair as given; nothing checks that lowIndex is at most highIndex.
     */
    public void setRange(int lowIndex, int highIndex) {
        this.range = new IntPair(lowIndex, highIndex);
    }

    public void setHighlights(List<IntPair> highlights) {
        this.highlights = highlights;
    }

    @Override
    public boolean isDefaultValueFormatter() {
        return valueFormatter == null;
    }

    @Override
    public void setIconsOffset(OffsetPoint offsetDp) {
        iconsOffset.x = offsetDp.x;
        iconsOffset.y = offsetDp.y;
    }

    @Override
    public void setIconsEnabled(boolean enabled) {
        iconsEnabled = enabled;
    }

    @Override
    public void setValueTextColors(List<Integer> colors) {
        valueTextColors = colors;
    }

    @Override
    public int getDefaultColor() {
        return colors.get(0);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setTextSize(float size) {
        this.textSize = ChartUnits.toPixels(size);
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public int indexOfEntryX(int no) {
        for (int i = 0; i < entryCount(); i++) {
            if (no == entryAt(i).getX()) return i;
        }

        return -1;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public ValueLabelFormatter getValueFormatter() {
        if (isDefaultValueFormatter()) {
            return ChartUnits.defaultFormatter();
        } else {
            return valueFormatter;
        }
    }

    @Override
    public int getValueTextColor(int posInDataSet) {
        return valueTextColors.get(posInDataSet % valueTextColors.size());
    }

    @Override
    public boolean removeEntryAt(int x) {
        return removeEntry(entryAt(x));
    }

    @Override
    public Legend.LegendForm getForm() {
        return form;
    }

    @Override
    public boolean contains(T e) {
        for (int i = 0; i < entryCount(); i++) {
            if (entryAt(i).equals(e))
                return true;
        }

        return false;
    }

    @Override
    public boolean isIconsEnabled() {
        return iconsEnabled;
    }

    @Override
    public List<IntPair> getHighlights() {
        return highlights;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public OffsetPoint getIconsOffset() {
        return iconsOffset;
    }

    public boolean drawValues;

    @Override
    public boolean isDrawValues() {
        return drawValues;
    }

    @Override
    public void setValueFormatter(ValueLabelFormatter f) {
        if (f == null) {
            return;
        } else {
            valueFormatter = f;
        }
    }

    @Override
    public boolean removeEntryByXValue(float xValue) {
        return removeEntry(findEntry(xValue, Float.NaN));
    }

    @Override
    public IntPair getHighlight(int posInDataSet) {
        return highlights.get(posInDataSet % highlights.size());
    }

    @Override
    public boolean removeFirst() {
        return entryCount() > 0 && removeEntry(entryAt(0));
    }

    @Override
    public boolean removeLast() {
        return entryCount() > 0 && removeEntry(entryAt(entryCount() - 1));
    }

    @Override
    public DashPathEffect getFormLineDashEffect() {
        return formLineDashEffect;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public void setTypeface(Typeface tf) {
        this.typeface = tf;
    }

    public BaseDataSet(String label) {
        this();

        this.label = label;
    }

    /**
     * Unlike addColor it keeps existing colors, creating the list first if it is null.
     */
    public void appendColor(int color) {
        if (colors == null) {
            colors = new ArrayList<>();
        }
        colors.add(color);
    }

    @Override
    public int getDefaultValueTextColor() {
        return valueTextColors.get(0);
    }

    /**
     * Lists, the icon offset and the formatter are shared by reference, so later in-place edits
     * show up in both sets; label and typeface are not copied.
     */
    public void copyTo(BaseDataSet baseDataSet) {
        baseDataSet.axisDependency = axisDependency;
        baseDataSet.colors = colors;
        baseDataSet.drawValues = drawValues;
        baseDataSet.iconsEnabled = iconsEnabled;
        baseDataSet.form = form;
        baseDataSet.formLineDashEffect = formLineDashEffect;
        baseDataSet.formLineWidth = formLineWidth;
        baseDataSet.formSize = formSize;
        baseDataSet.range = range;
        baseDataSet.highlights = highlights;
        baseDataSet.highlightEnabled = highlightEnabled;
        baseDataSet.iconsOffset = iconsOffset;
        baseDataSet.valueTextColors = valueTextColors;
        baseDataSet.valueFormatter = valueFormatter;
        baseDataSet.valueTextColors = valueTextColors;
        baseDataSet.textSize = textSize;
        baseDataSet.visible = visible;
    }

    public List<Integer> getValueTextColors() {
        return valueTextColors;
    }

}
