/*
 * Wraps one HomeDevice, checked against null in the constructor and exposed through both getDevice
 * and a public final field.
 */
package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

public final class DeviceHolder {

    @NonNull2
    public final HomeDevice getDevice() {
        return this.device;
    }

    public DeviceHolder(@NonNull2 HomeDevice device) {
        Intrinsics2.checkNotNull(device, StringDecoder2.decode("", ""));
        this.device = device;
    }

    @NonNull2
    public final HomeDevice device;
}
