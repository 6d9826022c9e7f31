/*
 * Holds a Matter device being paired and moves it between components through Parcelable, so
 * writeToParcel and CREATOR must read and write the same fields in the same order. Nullable fields
 * go through writeValue or writeString so a null survives, and partsList is preceded by a 1/0
 * marker. discoveryCapabilities is not written to the parcel, so a copy read back from one starts
 * with an empty set.
 */
package cn.com.cynoro.chip.chiptool.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.Nullable2;

import chip.setuppayload.DiscoveryCapability;
import chip.setuppayload.SetupPayload;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A Matter device found for pairing: its BLE device and address, the codes from its setup payload and the
 * IP address it was last seen at, and what was read from it once commissioned (product, unique id, endpoints,
 * feature map, Wi-Fi support, the SSID it joined). It travels to the next screen in an Intent.
 */
public class CHIPDeviceInfo implements Parcelable {
    /**
     * Public and assigned directly by callers; it is the first value written to the parcel.
     */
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
    @Nullable2
    private Integer productId;
    @Nullable2
    private String uniqueId;
    @Nullable2
    private List<Integer> partsList;
    @Nullable2
    private Integer featureMap;
    @Nullable2
    private Integer enableWifi;
    @Nullable2
    private String ssid;
    /**
     * Starts empty; fromSetupPayload assigns the payload's own set object rather than copying it.
     */
    private Set<DiscoveryCapability> discoveryCapabilities = new HashSet<>();

    public static final Creator<CHIPDeviceInfo> CREATOR = new Creator<CHIPDeviceInfo>() {
        @Override
        public CHIPDeviceInfo createFromParcel(Parcel in) {
            // Constructor arguments are read in the order writeToParcel writes them: device, mac,
            // vendorId, discriminator, PIN.
            CHIPDeviceInfo info = new CHIPDeviceInfo(in.readParcelable(BluetoothDevice.class.getClassLoader()),
                    in.readString(), (Integer) in.readValue(Integer.class.getClassLoader()), in.readInt(), in.readLong());
            info.pairDeviceIpAddress = in.readString();
            // readValue restores a null Integer, which readInt could not.
            info.productId = (Integer) in.readValue(Integer.class.getClassLoader());
            info.uniqueId = in.readString();
            // Reads the marker written before the list: 1 means a list follows, so an empty list
            // comes back empty while a null one stays null.
            if (in.readInt() == 1) {
                info.partsList = new ArrayList<>();
                in.readList(info.partsList, Integer.class.getClassLoader());
            }
            info.featureMap = (Integer) in.readValue(Integer.class.getClassLoader());
            info.enableWifi = (Integer) in.readValue(Integer.class.getClassLoader());
            info.ssid = in.readString();
            return info;
        }

        @Override
        public CHIPDeviceInfo[] newArray(int size) {
            return new CHIPDeviceInfo[size];
        }
    };

    public CHIPDeviceInfo(@Nullable2 BluetoothDevice bluetoothDevice, @Nullable2 String mac, @Nullable2 Integer vendorId,
            int discriminator, long setupPinCode) {
        this.mBluetoothDevice = bluetoothDevice;
        this.mac = mac;
        this.vendorId = vendorId;
        this.discriminator = discriminator;
        this.setupPinCode = setupPinCode;
    }

    /** The device's codes and discovery capabilities as its setup payload gives them. */
    public static CHIPDeviceInfo fromSetupPayload(SetupPayload payload) {
        // The Bluetooth device and mac start as null; mac can be set later through setMac.
        CHIPDeviceInfo info = new CHIPDeviceInfo(null, null, payload.vendorId, payload.discriminator, payload.setupPinCode);
        info.discoveryCapabilities = payload.discoveryCapabilities;
        return info;
    }

    public Set<DiscoveryCapability> getDiscoveryCapabilities() {
        return discoveryCapabilities;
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

    public void setMac(@Nullable2 String mac) {
        this.mac = mac;
    }

    public void setVendorId(@Nullable2 Integer vendorId) {
        this.vendorId = vendorId;
    }

    @Nullable2
    public Integer getProductId() {
        return productId;
    }

    public void setProductId(@Nullable2 Integer productId) {
        this.productId = productId;
    }

    @Nullable2
    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(@Nullable2 String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Nullable2
    public List<Integer> getPartsList() {
        return partsList;
    }

    public void setPartsList(@Nullable2 List<Integer> partsList) {
        this.partsList = partsList;
    }

    @Nullable2
    public Integer getFeatureMap() {
        return featureMap;
    }

    public void setFeatureMap(@Nullable2 Integer featureMap) {
        this.featureMap = featureMap;
    }

    @Nullable2
    public Integer getEnableWifi() {
        return enableWifi;
    }

    public void setEnableWifi(@Nullable2 Integer enableWifi) {
        this.enableWifi = enableWifi;
    }

    @Nullable2
    public String getSsid() {
        return ssid;
    }

    public void setSsid(@Nullable2 String ssid) {
        this.ssid = ssid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mBluetoothDevice, flags);
        dest.writeString(mac);
        // writeValue rather than writeInt, so a null vendorId survives the round trip.
        dest.writeValue(vendorId);
        dest.writeInt(discriminator);
        dest.writeLong(setupPinCode);
        dest.writeString(pairDeviceIpAddress);
        dest.writeValue(productId);
        dest.writeString(uniqueId);
        // Writes the presence marker that createFromParcel checks before reading the list.
        dest.writeInt(partsList != null ? 1 : 0);
        if (partsList != null) {
            dest.writeList(partsList);
        }
        dest.writeValue(featureMap);
        dest.writeValue(enableWifi);
        // ssid is written last; any new field must go in the same position here and in
        // createFromParcel.
        dest.writeString(ssid);
    }
}
