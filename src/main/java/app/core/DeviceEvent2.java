/*
 * Immutable pairing of a device record with an integer mode, both fixed at construction.
 */
package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/**
 * Sets a mode of a device.
 */
public final class DeviceEvent2 {
    public final HomeDevice homeDevice;
    public final int mode;

    public DeviceEvent2(HomeDevice homeDevice, int mode) {
        this.homeDevice = homeDevice;
        this.mode = mode;
    }
}
