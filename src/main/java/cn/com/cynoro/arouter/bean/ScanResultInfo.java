/*
 * Mutable holder of a product id, device id, type, standard control panel id and version number.
 * All five fields are nullable, are set by the constructor and can be replaced one by one through
 * setters, with no validation or defaults applied.
 */
package cn.com.cynoro.arouter.bean;

import core.Nullable;

public final class ScanResultInfo {
    @Nullable
    private String productId;
    @Nullable
    private String deviceID;
    @Nullable
    private String type;
    @Nullable
    private String standardControlPanelId;
    @Nullable
    private Integer version;

    /**
     * Takes its arguments in field order: productId, deviceID, type, standardControlPanelId,
     * version. Since the first four are all Strings, swapping any of them at a call site would
     * compile without complaint.
     */
    public ScanResultInfo(@Nullable String productId, @Nullable String deviceID, @Nullable String type, @Nullable String standardControlPanelId, @Nullable Integer version) {

        this.productId = productId;
        this.deviceID = deviceID;
        this.type = type;
        this.standardControlPanelId = standardControlPanelId;
        this.version = version;
    }

    @Nullable
    public final String getDeviceID() {
        return this.deviceID;
    }

    @Nullable
    public final String getProductId() {
        return this.productId;
    }

    @Nullable
    public final String getStandardControlPanelId() {
        return this.standardControlPanelId;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final Integer getVersion() {
        return this.version;
    }

    public final void setDeviceID(@Nullable String deviceID) {
        this.deviceID = deviceID;
    }

    public final void setProductId(@Nullable String productId) {
        this.productId = productId;
    }

    public final void setStandardControlPanelId(@Nullable String standardControlPanelId) {
        this.standardControlPanelId = standardControlPanelId;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    public final void setVersion(@Nullable Integer version) {
        this.version = version;
    }
}
