package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/** A device left the family: the scenes that use it are marked. */
public final class DeviceRemoveEvent {
    private final HomeDevice device;

    public DeviceRemoveEvent(HomeDevice device) {
        this.device = device;
    }

    public HomeDevice getDevice() {
        return device;
    }
}
