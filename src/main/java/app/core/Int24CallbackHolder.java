package app.core;

import chip.devicecontroller.ChipClusters;

public final class Int24CallbackHolder {

    public static void consume(ChipClusters.UnitTestingCluster.NullableInt24sAttributeCallback callback){

    }


}
