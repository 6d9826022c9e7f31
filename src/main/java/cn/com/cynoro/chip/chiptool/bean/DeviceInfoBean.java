/*
 * Collects descriptive details of one device in nullable fields, read and written through plain
 * getters and setters with no validation. Numeric identifiers are boxed Integers while names, MAC,
 * version and IP are kept as strings exactly as supplied. toString builds a one-line dump of every
 * field.
 */
package cn.com.cynoro.chip.chiptool.bean;

import app.core.NonNull2;
import app.core.Nullable2;

import java.util.List;

public final class DeviceInfoBean {

    /**
     * Boxed Integer, so null means not yet set; it is separate from vendorName and neither is
     * derived from the other.
     */
    private @Nullable2 Integer vendorId;

    /**
     * 厂商名称
     */
    private @Nullable2 String vendorName;

    /**
     * 产品id
     */
    private @Nullable2 Integer productId;

    /**
     * 产品名称
     */
    private @Nullable2 String productName;

    /**
     * MAC地址
     */
    private @Nullable2 String mac;

    /**
     * 设备类型
     */
    private @Nullable2 Integer deviceType;

    /**
     * 软件版本号
     */
    private @Nullable2 String softwareVersion;

    /**
     * 端点id集合
     */
    private @Nullable2 List<Integer> endPointIds;

    /**
     * ip地址
     */
    private @Nullable2 String ipAddress;

    public DeviceInfoBean() {

    }

    public @Nullable2 Integer getVendorId() {
        return vendorId;
    }

    public void setVendorId(@Nullable2 Integer vendorId) {
        this.vendorId = vendorId;
    }

    public @Nullable2 String getVendorName() {
        return vendorName;
    }

    public void setVendorName(@Nullable2 String vendorName) {
        this.vendorName = vendorName;
    }

    public @Nullable2 Integer getProductId() {
        return productId;
    }

    public void setProductId(@Nullable2 Integer productId) {
        this.productId = productId;
    }

    public @Nullable2 String getProductName() {
        return productName;
    }

    public void setProductName(@Nullable2 String productName) {
        this.productName = productName;
    }

    public @Nullable2 String getMac() {
        return mac;
    }

    public void setMac(@Nullable2 String mac) {
        this.mac = mac;
    }

    public @Nullable2 Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(@Nullable2 Integer deviceType) {
        this.deviceType = deviceType;
    }

    public @Nullable2 String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(@Nullable2 String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * Returns the same list object that was stored, so changes made through it show up in this
     * bean.
     */
    public @Nullable2 List<Integer> getEndPointIds() {
        return endPointIds;
    }

    /**
     * Keeps the caller's reference rather than a copy; later changes to that list are visible
     * here, and null clears the field.
     */
    public void setEndPointIds(@Nullable2 List<Integer> endPointIds) {
        this.endPointIds = endPointIds;
    }

    public @Nullable2 String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(@Nullable2 String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @NonNull2
    @Override
    public String toString() {
        // Each field is concatenated in declaration order; null fields print as null and
        // endPointIds uses the list's own toString.
        return "DeviceInfoBean(vendorId=" + vendorId + ", vendorName=" + vendorName + ", productId=" + productId + ", productName=" + productName + ", mac=" + mac + ", deviceType=" + deviceType + ", softwareVersion=" + softwareVersion + ", endPointIds=" + endPointIds + ", ipAddress=" + ipAddress + ")";
    }
}
