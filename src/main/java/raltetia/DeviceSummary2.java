/*
 * Summarises a device for display with an active state, icon, name, id, product name and a
 * group-support value. Fields are nullable and set without checks. A second constructor lets
 * callers omit groupSupport through a bit mask.
 */
package raltetia;

import app.core.DefaultArgsMarker;
import app.core.Nullable2;

public final class DeviceSummary2 {
    /**
     * Boxed so an unknown state can be null; unboxing it while null throws NullPointerException.
     */
    @Nullable2
    private Integer activeState;
    @Nullable2
    private String deviceIcon;
    @Nullable2
    private String deviceName;
    @Nullable2
    private String id;
    @Nullable2
    private String productName;
    /**
     * The last constructor argument and the only field with a default in the mask constructor.
     */
    @Nullable2
    private Integer groupSupport;

    public DeviceSummary2(@Nullable2 Integer activeState, @Nullable2 String deviceIcon, @Nullable2 String deviceName, @Nullable2 String id, @Nullable2 String productName, @Nullable2 Integer groupSupport) {
        this.activeState = activeState;
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.id = id;
        this.productName = productName;
        this.groupSupport = groupSupport;
    }

    @Nullable2
    public final Integer getActiveState() {
        return this.activeState;
    }

    @Nullable2
    public final String getDeviceIcon() {
        return this.deviceIcon;
    }

    @Nullable2
    public final String getDeviceName() {
        return this.deviceName;
    }

    @Nullable2
    public final Integer getGroupSupport() {
        return this.groupSupport;
    }

    @Nullable2
    public final String getId() {
        return this.id;
    }

    @Nullable2
    public final String getProductName() {
        return this.productName;
    }

    public final void setActiveState(@Nullable2 Integer activeState) {
        this.activeState = activeState;
    }

    public final void setDeviceIcon(@Nullable2 String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public final void setDeviceName(@Nullable2 String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setGroupSupport(@Nullable2 Integer groupSupport) {
        this.groupSupport = groupSupport;
    }

    public final void setId(@Nullable2 String id) {
        this.id = id;
    }

    public final void setProductName(@Nullable2 String productName) {
        this.productName = productName;
    }

    // Default-argument constructor: only groupSupport has a default (null)
    public DeviceSummary2(Integer activeState, String deviceIcon, String deviceName, String id, String productName, Integer groupSupport, int mask, DefaultArgsMarker marker) {
        // Bit 32 matches the sixth parameter, following the same per-position bit pattern as the
        // other mask constructors here, and it is the only bit read. For example, mask 33 still
        // passes activeState through but replaces groupSupport with null, while mask 1 keeps both.
        this(activeState, deviceIcon, deviceName, id, productName, (mask & 32) != 0 ? null : groupSupport);
    }
}
