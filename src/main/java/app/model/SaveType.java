package app.model;

/** How a device group is saved; value is the save type sent to the cloud. */
public enum SaveType {
    SaveNoMes(1);

    private final int value;

    SaveType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
