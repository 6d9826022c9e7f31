package app.core;

import app.device.model.DeviceCategoryInfo;

import java.util.List;
import java.util.Map;

/** The state the home page hands to its room pages: counts by device, integer and switch properties by device id. */
public final class DeviceEvent {
    public final String familyId;
    public final String roomId;
    public final List<DeviceCategoryInfo> categories;
    public final Map<String, Integer> values;
    public final Map<String, Boolean> switches;

    public DeviceEvent(String familyId, String roomId, List<DeviceCategoryInfo> categories,
                       Map<String, Integer> values, Map<String, Boolean> switches) {
        this.familyId = familyId;
        this.roomId = roomId;
        this.categories = categories;
        this.values = values;
        this.switches = switches;
    }
}
