/*
 * Holds a single method that accepts a WiFi diagnostics callback and does nothing with it.
 */
package app.core;

import chip.devicecontroller.ChipClusters;

public final class CallbackStub {

    public static void consume(ChipClusters.WiFiNetworkDiagnosticsCluster.AcceptedCommandListAttributeCallback callback){
 
    }

}
