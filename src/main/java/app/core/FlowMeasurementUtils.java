/*
 * Static holder for a handler that takes a ChipClusters flow-measurement attribute-list callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class FlowMeasurementUtils {

    public static void handleAttributeList(ChipClusters.FlowMeasurementCluster.AttributeListAttributeCallback callback) {
    }
}
