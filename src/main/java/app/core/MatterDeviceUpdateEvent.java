package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/** Posted when the Matter device type of a device should be set again. */
public final class MatterDeviceUpdateEvent {
    @NonNull2
    public final HomeDevice device;

    public MatterDeviceUpdateEvent(@NonNull2 HomeDevice device) {
        this.device = device;
    }

    @NonNull2
    public HomeDevice getDevice() {
        return device;
    }
}
