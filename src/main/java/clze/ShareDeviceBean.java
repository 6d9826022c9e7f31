/*
 * Immutable set of six nullable strings: user-device id, device id, product id, device name,
 * device icon and user nickname. Every field is final, set once by the constructor and read
 * through getters, with no setters or checks.
 */
package clze;

import core.Nullable;

public final class ShareDeviceBean {
    @Nullable
    private final String deviceIcon;
    @Nullable
    private final String deviceId;
    @Nullable
    private final String deviceName;
    @Nullable
    private final String productId;
    @Nullable
    private final String userDeviceId;
    @Nullable
    private final String userNickname;

    /**
     * Arguments map one-to-one onto the fields of the same name, in parameter order. All six are
     * String, so swapping two at a call site still compiles. Callers must keep the order
     * userDeviceId, deviceId, productId, deviceName, deviceIcon, userNickname.
     */
    public ShareDeviceBean(@Nullable String userDeviceId, @Nullable String deviceId, @Nullable String productId, @Nullable String deviceName, @Nullable String deviceIcon, @Nullable String userNickname) {
        this.userDeviceId = userDeviceId;
        this.deviceId = deviceId;
        this.productId = productId;
        this.deviceName = deviceName;
        this.deviceIcon = deviceIcon;
        this.userNickname = userNickname;
    }

    @Nullable
    public final String getDeviceIcon() {
        return this.deviceIcon;
    }

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Nullable
    public final String getDeviceName() {
        return this.deviceName;
    }

    @Nullable
    public final String getProductId() {
        return this.productId;
    }

    @Nullable
    public final String getUserDeviceId() {
        return this.userDeviceId;
    }

    @Nullable
    public final String getUserNickname() {
        return this.userNickname;
    }
}
