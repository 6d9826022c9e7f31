/*
 * Static method that takes a nullable int24u attribute callback and ignores it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class UnitTestingCallbacks {
    public static void onNullableInt24uAttribute(ChipClusters.UnitTestingCluster.NullableInt24uAttributeCallback callback) {}
}
