package app.model;

/** How a device group is saved; value is the save type sent to the cloud (null: none is sent). */
public enum SaveType {
    SaveNoMes(1),
    CreateNoSave(null),
    Edit(null);

    private final Integer value;

    SaveType(Integer value) {
        this.value = value;
    }

    public final Integer getValue() {
        return value;
    }
}
