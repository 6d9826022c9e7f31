/* Stand-in for com.github.mikephil.charting.components.YAxis (a chart library that no registry serves): a y axis;
   AxisDependency names the side whose axis a data set is plotted against. */
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency {
        LEFT
    }
}
