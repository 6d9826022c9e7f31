/*
 * Carries a device record together with a flag marking whether it is a Bluetooth device.
 */
package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/**
 * A device of the home was removed.
 */
public final class DeviceFlagEvent {
    public final HomeDevice homeDevice;
    public final Boolean bluetoothDevice;

    public DeviceFlagEvent(HomeDevice homeDevice, Boolean bluetoothDevice) {
        this.homeDevice = homeDevice;
        this.bluetoothDevice = bluetoothDevice;
    }

    public HomeDevice getHomeDevice() {
        return homeDevice;
    }

    /**
     * Returns the boxed flag as stored, so it may be null, and unboxing it then throws.
     */
    public Boolean isBluetoothDevice() {
        return bluetoothDevice;
    }
}
