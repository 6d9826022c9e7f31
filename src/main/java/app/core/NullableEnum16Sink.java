/*
 * Static method taking a NullableEnum16 attribute callback; its body is empty, so the callback is
 * never invoked.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class NullableEnum16Sink {
    public static void notifyNullableEnum16(ChipClusters.UnitTestingCluster.NullableEnum16AttributeCallback callback) {
    }
}
