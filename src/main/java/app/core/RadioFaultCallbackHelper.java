/*
 * Holds one static method that accepts a general-diagnostics active-radio-faults attribute
 * callback and returns without using it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class RadioFaultCallbackHelper {

    public static void consumeCallback(ChipClusters.GeneralDiagnosticsCluster.ActiveRadioFaultsAttributeCallback activeradiofaultsattributecallback) {
    }
}
