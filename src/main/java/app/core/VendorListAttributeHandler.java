/*
 * Takes an Application Basic allowed-vendor-list callback and does nothing with it; the method
 * body is empty.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class VendorListAttributeHandler {

    public static void handleAllowedVendorList(ChipClusters.ApplicationBasicCluster.AllowedVendorListAttributeCallback allowedVendorListAttributeCallback) {
    }

}
