/*
 * Immutable pair of a nullable home device and an integer index, with a second constructor that
 * substitutes a default index.
 */
package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;

public final class HomeDeviceEntry {

    public final @Nullable2 HomeDevice getDevice() {
        return this.device;
    }

    public final int getIndex() {
        return this.index;
    }

    public HomeDeviceEntry(@Nullable2 HomeDevice device, int index) {
        this.device = device;
        this.index = index;
    }

    // Default-argument constructor: bit 2 of the mask means "index not given"
    public HomeDeviceEntry(HomeDevice device, int index, int mask, DefaultConstructorMarker marker) {
        // With mask 2 the given index is ignored and 0 is stored; with mask 0 the given index is
        // kept.
        this(device, (mask & 2) != 0 ? 0 : index);
    }

    public final @Nullable2 HomeDevice device;
    public final int index;
}
