/*
 * Immutable pairing of a device record with an integer index, both fixed at construction.
 */
package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/**
 * Sets an index of a device.
 */
public final class DeviceIndexEvent {
    public final HomeDevice homeDevice;
    public final int index;

    public DeviceIndexEvent(HomeDevice homeDevice, int index) {
        this.homeDevice = homeDevice;
        this.index = index;
    }
}
