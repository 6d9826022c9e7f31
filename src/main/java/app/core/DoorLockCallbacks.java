/*
 * Static hook that takes a door lock attribute-list callback and does nothing with it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class DoorLockCallbacks {
    public static void register(ChipClusters.DoorLockCluster.AttributeListAttributeCallback cb) {
    }
}
