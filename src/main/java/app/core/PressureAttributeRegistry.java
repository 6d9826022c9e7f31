/*
 * Static method that takes a pressure callback; its empty body leaves the callback unused.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class PressureAttributeRegistry {
    public static void subscribeMeasuredValue(ChipClusters.PressureMeasurementCluster.MeasuredValueAttributeCallback measuredValueAttributeCallback) {
    }
}
