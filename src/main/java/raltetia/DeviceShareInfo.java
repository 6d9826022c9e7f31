/*
 * Describes one shared device: its icon and name, the family it belongs to and the family it came
 * from, two integer state values, the share's id and target, and the user-device id. It is the
 * element type of DeviceShareGroup's list and is Serializable along with it. All nine fields are
 * nullable and are stored and returned without checks.
 */
package raltetia;

import app.core.Nullable2;

import java.io.Serializable;

public final class DeviceShareInfo implements Serializable {
    @Nullable2
    private String deviceIcon;
    @Nullable2
    private String deviceName;
    @Nullable2
    private String familyId;
    @Nullable2
    private String fromFamilyName;
    /**
     * Boxed Integer, so null is distinct from 0, and readers must handle null before unboxing.
     */
    @Nullable2
    private Integer offLineRemind;
    /**
     * May be null like offLineRemind; unboxing it into an int while null throws
     * NullPointerException.
     */
    @Nullable2
    private Integer onLineState;
    @Nullable2
    private String shareId;
    @Nullable2
    private String shareTo;
    @Nullable2
    private String userDeviceId;

    /**
     * Parameter order matches the field order, unlike DeviceShareGroup, and all nine arguments
     * must be given in a call even when they are null.
     */
    public DeviceShareInfo(@Nullable2 String deviceIcon, @Nullable2 String deviceName, @Nullable2 String familyId, @Nullable2 String fromFamilyName, @Nullable2 Integer offLineRemind, @Nullable2 Integer onLineState, @Nullable2 String shareId, @Nullable2 String shareTo, @Nullable2 String userDeviceId) {
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.familyId = familyId;
        this.fromFamilyName = fromFamilyName;
        this.offLineRemind = offLineRemind;
        this.onLineState = onLineState;
        this.shareId = shareId;
        this.shareTo = shareTo;
        this.userDeviceId = userDeviceId;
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
    public final String getFamilyId() {
        return this.familyId;
    }

    @Nullable2
    public final String getFromFamilyName() {
        return this.fromFamilyName;
    }

    @Nullable2
    public final Integer getOffLineRemind() {
        // Returns the boxed value unchanged; compare it with equals, since == on Integer compares
        // references outside the small cached range.
        return this.offLineRemind;
    }

    @Nullable2
    public final Integer getOnLineState() {
        return this.onLineState;
    }

    @Nullable2
    public final String getShareId() {
        return this.shareId;
    }

    @Nullable2
    public final String getShareTo() {
        return this.shareTo;
    }

    @Nullable2
    public final String getUserDeviceId() {
        return this.userDeviceId;
    }

    public final void setDeviceIcon(@Nullable2 String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public final void setDeviceName(@Nullable2 String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setFamilyId(@Nullable2 String familyId) {
        this.familyId = familyId;
    }

    public final void setFromFamilyName(@Nullable2 String fromFamilyName) {
        this.fromFamilyName = fromFamilyName;
    }

    public final void setOffLineRemind(@Nullable2 Integer offLineRemind) {
        this.offLineRemind = offLineRemind;
    }

    public final void setOnLineState(@Nullable2 Integer onLineState) {
        this.onLineState = onLineState;
    }

    public final void setShareId(@Nullable2 String shareId) {
        this.shareId = shareId;
    }

    public final void setShareTo(@Nullable2 String shareTo) {
        this.shareTo = shareTo;
    }

    public final void setUserDeviceId(@Nullable2 String userDeviceId) {
        this.userDeviceId = userDeviceId;
    }
}
