/*
 * Mutable pair of nullable product and device identifiers. The constructor takes productId first
 * and deviceId second, the reverse of the field declaration order, and both setters replace a
 * value without checks.
 */
package clze;

import core.Nullable;

public final class ProductIdAndDeviceIdBean {
    @Nullable
    private String deviceId;
    @Nullable
    private String productId;

    public ProductIdAndDeviceIdBean(@Nullable String productId, @Nullable String deviceId) {
        this.productId = productId;
        this.deviceId = deviceId;
    }

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Nullable
    public final String getProductId() {
        return this.productId;
    }

    public final void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setProductId(@Nullable String productId) {
        this.productId = productId;
    }
}
