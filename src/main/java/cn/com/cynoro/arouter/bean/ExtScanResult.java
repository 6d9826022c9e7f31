/*
 * Wraps an Android BLE ScanResult together with extra facts about the scanned device: a MAC, a
 * device type code, an optional Matter device record, a product id, a real MAC address and 5 GHz
 * support. Every field except matterDevice can be replaced through a setter. The static
 * isMatterDevice forwards to the companion, which reports whether a type code equals 1.
 */
package cn.com.cynoro.arouter.bean;

import android.bluetooth.le.ScanResult;

import app.core.DefaultConstructorMarker;
import core.NonNull;
import core.Nullable;

public final class ExtScanResult {

    @NonNull
    public static final Companion Companion = new Companion(null);

    /** Companion.isMatterDevice, for Kotlin callers. */
    public static boolean isMatterDevice(@Nullable Integer type) {
        return Companion.isMatterDevice(type);
    }

    /**
     * Device type codes. The defaulting constructor falls back to 0, and isMatterDevice treats
     * only 1 as a Matter device.
     */
    public static final int DEVICE_TYPE_0 = 0;
    public static final int DEVICE_TYPE_1 = 1;
    public static final int DEVICE_TYPE_2 = 2;

    @Nullable
    private String mac;

    /**
     * Declared non-null and replaced wholesale by setScanResult. The mask constructor never
     * defaults it.
     */
    @NonNull
    private ScanResult scanResult;

    @Nullable
    private Integer deviceType;

    /**
     * Final, so this device record stays the same for the object's whole life even while the other
     * fields change.
     */
    @Nullable
    private final MatterExtBluetoothDevice matterDevice;

    @Nullable
    private String productId;

    @Nullable
    private String realMacAddress;

    @Nullable
    private Boolean support5g;

    public ExtScanResult(@Nullable String mac, @NonNull ScanResult scanResult, @Nullable Integer deviceType, @Nullable MatterExtBluetoothDevice matterDevice, @Nullable String productId, @Nullable String realMacAddress, @Nullable Boolean support5g) {
        this.mac = mac;
        this.scanResult = scanResult;
        this.deviceType = deviceType;
        this.matterDevice = matterDevice;
        this.productId = productId;
        this.realMacAddress = realMacAddress;
        this.support5g = support5g;
    }

    @Nullable
    public final Integer getDeviceType() {
        return this.deviceType;
    }

    @Nullable
    public final String getMac() {
        return this.mac;
    }

    @Nullable
    public final MatterExtBluetoothDevice getMatterDevice() {
        return this.matterDevice;
    }

    @Nullable
    public final String getProductId() {
        return this.productId;
    }

    @Nullable
    public final String getRealMacAddress() {
        return this.realMacAddress;
    }

    @NonNull
    public final ScanResult getScanResult() {
        return this.scanResult;
    }

    @Nullable
    public final Boolean getSupport5g() {
        return this.support5g;
    }

    public final void setDeviceType(@Nullable Integer deviceType) {
        this.deviceType = deviceType;
    }

    public final void setMac(@Nullable String mac) {
        this.mac = mac;
    }

    public final void setProductId(@Nullable String productId) {
        this.productId = productId;
    }

    public final void setRealMacAddress(@Nullable String realMacAddress) {
        this.realMacAddress = realMacAddress;
    }

    public final void setScanResult(@NonNull ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public final void setSupport5g(@Nullable Boolean support5g) {
        this.support5g = support5g;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ExtScanResult(String mac, ScanResult scanResult, Integer deviceType, MatterExtBluetoothDevice matterDevice, String productId, String realMacAddress, Boolean support5g, int mask, DefaultConstructorMarker marker) {
        // Only bits 4, 16, 32 and 64 are honoured: deviceType becomes 0, and productId,
        // realMacAddress and support5g become null. mac, scanResult and matterDevice pass through
        // whatever the mask is. For example, mask 68 (4 + 64) gives deviceType 0 and support5g
        // null.
        this(mac, scanResult, (mask & 4) != 0 ? Integer.valueOf(0) : deviceType, matterDevice, (mask & 16) != 0 ? null : productId, (mask & 32) != 0 ? null : realMacAddress, (mask & 64) != 0 ? null : support5g);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final boolean isMatterDevice(@Nullable Integer type) {
            // Null gives false instead of an unboxing failure because the null check runs first,
            // and any code other than 1 is false as well.
            return type != null && type == 1;
        }
    }
}
