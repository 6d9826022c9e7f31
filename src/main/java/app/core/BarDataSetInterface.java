/*
 * Adds bar-only getters for stacking, stack labels and bar styling to the chart data set contract
 * over BarEntry values.
 */
package app.core;

import com.github.mikephil.charting.data.BarEntry;

public interface BarDataSetInterface extends ChartDataSetInterface<BarEntry> {
   int getStackSize();

   boolean isStacked();

   int getBarShadowColor();

   float getBarBorderWidth();

   int getBarBorderColor();

   int getHighlightAlpha();

   String[] getStackLabels();
}
