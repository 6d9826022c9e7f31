package scene.constant;

/**
 * The kinds of step a light scene lists: its type as the scene data names it and the name shown.
 */
public enum SceneFunctionType {
    WEATHER("weather", "Weather"),
    TIMER("timer", "Timer"),
    DEVICE("device", "Device");

    private final String type;
    private final String typeName;

    SceneFunctionType(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
