package core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/** Posted when the type of a Matter device is known; the home page subscribes to its endpoints again. */
public final class MtDeviceTypeUpdateEvent {
    private final HomeDevice device;

    public MtDeviceTypeUpdateEvent(HomeDevice device) {
        this.device = device;
    }

    public HomeDevice getDevice() {
        return device;
    }
}
