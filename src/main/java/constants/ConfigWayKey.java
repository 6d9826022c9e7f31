package constants;

/** The ways a device joins the network, as a product's networkConfigModel lists them (text codes). */
public enum ConfigWayKey {
    SmartConfig("smartConfig"),
    APConfig("apConfig"),
    BLEConfig("bleConfig"),
    ZigBeeConfig("zigbeeConfig"),
    BlueToothConfig("bluetoothConfig");

    private final String way;

    ConfigWayKey(String way) {
        this.way = way;
    }

    public String getWay() {
        return way;
    }
}
