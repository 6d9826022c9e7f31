package clzkd;

/**
 * The device attributes (data points) that scene tasks and conditions set by name.
 */
public enum DeviceAttribute {
    TYPE_POWER_STATE("powerstate"),
    /** the switches of a multi-way device: powerstate_1, powerstate_2 ... */
    TYPE_POWER_STATE_PREFIX("powerstate_"),
    TYPE_BRIGHTNESS("brightness"),
    TYPE_COLORTEMPERATURE("colorTemperature"),
    TYPE_COLOR("RGBColor"),
    TYPE_SATURATION("saturation"),
    TYPE_DOFEED("doFeed");

    private final String attributeName;

    DeviceAttribute(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}
