package app.core;

/** Carries the id and the name of the family that the home page shows. */
public final class DeviceEvent3 {
    private final String familyId;
    private final String name;

    public DeviceEvent3(String familyId, String name) {
        this.familyId = familyId;
        this.name = name;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getName() {
        return name;
    }
}
