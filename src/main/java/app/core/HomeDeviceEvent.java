package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/** Posted when a device of the home list changed and its item should be shown anew. */
public final class HomeDeviceEvent {
    @NonNull2
    public final HomeDevice device;

    public HomeDeviceEvent(@NonNull2 HomeDevice device) {
        this.device = device;
    }

    @NonNull2
    public HomeDevice getDevice() {
        return device;
    }
}
