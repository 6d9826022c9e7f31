package app.core;

import java.util.Map;

/** The battery level of each device, by device id. */
public final class DeviceIntPropertiesEvent {
    public final Map<String, Integer> values;

    public DeviceIntPropertiesEvent(Map<String, Integer> values) {
        this.values = values;
    }
}
