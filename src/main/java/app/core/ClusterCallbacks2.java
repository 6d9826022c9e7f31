/*
 * Its single static method accepts an illuminance min-measured-value callback and discards it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class ClusterCallbacks2 {
    public static void ignoreMinMeasuredValue(ChipClusters.IlluminanceMeasurementCluster.MinMeasuredValueAttributeCallback minMeasuredValueCallback) {}
}
