/*
 * Static method that takes a humidity attribute-list callback; its empty body leaves the callback
 * unused.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class RelativeHumidityAttributeRegistry {
    public static void subscribeAttributeList(ChipClusters.RelativeHumidityMeasurementCluster.AttributeListAttributeCallback attributeListAttributeCallback) {
    }
}
