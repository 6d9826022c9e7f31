package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/** Posted when a device is selected in another module. */
public final class SelectDeviceEvent {
    public final HomeDevice device;

    public SelectDeviceEvent(HomeDevice device) {
        this.device = device;
    }
}
