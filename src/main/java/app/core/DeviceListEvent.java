package app.core;

import java.util.List;

import app.device.model.DeviceCategoryInfo;

/** Posted by the home page with the per-device categories and today's feed/water counts it loaded. */
public final class DeviceListEvent {
    private final List<DeviceCategoryInfo> categories;

    public DeviceListEvent(List<DeviceCategoryInfo> categories) {
        this.categories = categories;
    }

    public List<DeviceCategoryInfo> getCategories() {
        return categories;
    }
}
