package cn.com.cynoro.chip.chiptool.bean;

import android.bluetooth.BluetoothDevice;

import app.core.Nullable2;

/**
 * A Matter device found for pairing: its BLE device and address, the codes from its setup payload and the
 * IP address it was last seen at.
 */
public class CHIPDeviceInfo {
    @Nullable2
    public BluetoothDevice mBluetoothDevice;
    @Nullable2
    private String mac;
    @Nullable2
    private Integer vendorId;
    private int discriminator;
    private long setupPinCode;
    @Nullable2
    private String pairDeviceIpAddress;

    public CHIPDeviceInfo(@Nullable2 BluetoothDevice bluetoothDevice, @Nullable2 String mac, @Nullable2 Integer vendorId,
            int discriminator, long setupPinCode) {
        this.mBluetoothDevice = bluetoothDevice;
        this.mac = mac;
        this.vendorId = vendorId;
        this.discriminator = discriminator;
        this.setupPinCode = setupPinCode;
    }

    @Nullable2
    public String getMac() {
        return mac;
    }

    @Nullable2
    public Integer getVendorId() {
        return vendorId;
    }

    public int getDiscriminator() {
        return discriminator;
    }

    public long getSetupPinCode() {
        return setupPinCode;
    }

    @Nullable2
    public String getPairDeviceIpAddress() {
        return pairDeviceIpAddress;
    }

    public void setPairDeviceIpAddress(@Nullable2 String pairDeviceIpAddress) {
        this.pairDeviceIpAddress = pairDeviceIpAddress;
    }
}
