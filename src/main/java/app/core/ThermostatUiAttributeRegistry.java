package app.core;

import chip.devicecontroller.ChipClusters;

public final class ThermostatUiAttributeRegistry {
    public static void subscribeAttributeList(ChipClusters.ThermostatUserInterfaceConfigurationCluster.AttributeListAttributeCallback attributeListAttributeCallback) {
    }
}
