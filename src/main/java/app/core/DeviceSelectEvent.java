/*
 * Immutable event object holding the one device record it was built with.
 */
package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/**
 * A device was selected.
 */
public final class DeviceSelectEvent {
    public final HomeDevice homeDevice;

    public DeviceSelectEvent(HomeDevice homeDevice) {
        this.homeDevice = homeDevice;
    }
}
