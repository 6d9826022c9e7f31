/*
 * Exposes one static method that takes a vendor ID attribute callback.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class VendorIdUtils {
    public static void handleVendorId(ChipClusters.ApplicationBasicCluster.VendorIDAttributeCallback vendorIDAttribute) {
    }
}
