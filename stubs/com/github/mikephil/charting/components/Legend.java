/* Stand-in for com.github.mikephil.charting.components.Legend (a chart library that no registry serves): the
   chart's legend; LegendForm is the shape drawn beside each data set's label. */
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm {
        DEFAULT
    }
}
