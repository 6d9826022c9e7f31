package clzkd;

/**
 * The kinds of condition a scene can start on: the type is what a SceneConditionBean carries, the desc its name.
 */
public enum ConditionType {
    TIMER("timer", "Timer"),
    SUNRISE_SUNSET("sunriseSunset", "Sunrise/Sunset"),
    TEMPERATURE("temperature", "Temperature"),
    DEVICE("device", "Device");

    private final String type;
    private final String desc;

    ConditionType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
