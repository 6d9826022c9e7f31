package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/** Posted when the state of a device (on/off, updating) changed. */
public final class DeviceStateEvent {
    @NonNull2
    public final HomeDevice device;

    public DeviceStateEvent(@NonNull2 HomeDevice device) {
        this.device = device;
    }

    @NonNull2
    public HomeDevice getDevice() {
        return device;
    }
}
