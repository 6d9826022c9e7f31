package app.core;

import java.util.Map;

/** Whether each device is charging, by device id. */
public final class DeviceBoolPropertiesEvent {
    public final Map<String, Boolean> values;

    public DeviceBoolPropertiesEvent(Map<String, Boolean> values) {
        this.values = values;
    }
}
