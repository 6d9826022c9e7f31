package constants;

/** The ways a device joins the network, as the app hands them between its screens (int codes). */
public enum ConfigWayValue {
    SmartConfig(1),
    APConfig(2),
    BLEConfig(3),
    ZigBeeConfig(4),
    BlueToothConfig(5);

    private final int way;

    ConfigWayValue(int way) {
        this.way = way;
    }

    public int getWay() {
        return way;
    }
}
