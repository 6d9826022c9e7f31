package cn.com.cynoro.networkconfig.entity;

/**
 * Product id and device id a device reports when it has been configured.
 */
public class DeviceInfo {
    private final String productId;
    private final String deviceId;

    public DeviceInfo(String productId, String deviceId) {
        this.productId = productId;
        this.deviceId = deviceId;
    }

    public String getProductId() {
        return productId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
