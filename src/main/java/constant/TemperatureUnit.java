package constant;

/**
 * The units of a temperature condition: the tag shown and the unit a TemperatureConditionBean keeps.
 */
public enum TemperatureUnit {
    CENTIGRADE("\u2103", "celsius"),
    FAHRENHEIT("\u2109", "fahrenheit");

    private final String tag;
    private final String unit;

    TemperatureUnit(String tag, String unit) {
        this.tag = tag;
        this.unit = unit;
    }

    public String getTag() {
        return tag;
    }

    public String getUnit() {
        return unit;
    }
}
