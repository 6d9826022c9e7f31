package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/** Posted with a device whose information changed, for the panel showing it. */
public final class DeviceInfoUpdateEvent {
    private final HomeDevice device;

    public DeviceInfoUpdateEvent(HomeDevice device) {
        this.device = device;
    }

    public HomeDevice getDevice() {
        return device;
    }
}
