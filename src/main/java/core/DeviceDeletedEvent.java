package core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/** Posted when a device has been deleted from the account. */
public final class DeviceDeletedEvent {
    private final HomeDevice device;

    public DeviceDeletedEvent(HomeDevice device) {
        this.device = device;
    }

    public HomeDevice getDevice() {
        return device;
    }
}
