/* Stand-in for com.github.mikephil.charting.components.XAxis (a chart library that no registry serves): the x axis. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
