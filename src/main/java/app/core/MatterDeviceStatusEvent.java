package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/** Posted when all attributes of a Matter device reached over the cloud should be read again. */
public final class MatterDeviceStatusEvent {
    @NonNull2
    public final HomeDevice device;

    public MatterDeviceStatusEvent(@NonNull2 HomeDevice device) {
        this.device = device;
    }

    @NonNull2
    public HomeDevice getDevice() {
        return device;
    }
}
