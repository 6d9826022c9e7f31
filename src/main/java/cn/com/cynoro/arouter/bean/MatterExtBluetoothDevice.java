/*
 * Describes a Bluetooth device for Matter pairing: its real MAC address, the platform
 * BluetoothDevice, a discriminator, the enableWifi, vid and pid values, and the originating scan
 * result. It can be passed between Android components as a Parcelable, so writeToParcel and the
 * Creator must write and read the same fields in the same order. The pairing outcome is recorded
 * separately through rspPairDeviceSuccess or rspPairDeviceFail.
 */
package cn.com.cynoro.arouter.bean;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.DefaultConstructorMarker;
import core.NonNull;
import core.Nullable;
import core.Parcelize;

@Parcelize
public final class MatterExtBluetoothDevice implements Parcelable {

    /**
     * Required by the Parcelable contract. It rebuilds instances by reading fields in exactly the
     * order writeToParcel writes them.
     */
    @NonNull
    public static final Parcelable.Creator<MatterExtBluetoothDevice> CREATOR = new Creator();

    @NonNull
    private String realMacAddress;

    /**
     * Final and non-null: set once, and written to the parcel as a nested Parcelable.
     */
    @NonNull
    private final BluetoothDevice bluetoothDevice;

    @Nullable
    private final Integer realDiscriminator;

    @Nullable
    private Integer enableWifi;

    @Nullable
    private Integer vid;

    @Nullable
    private Integer pid;

    @Nullable
    private final ScanResult result;

    public MatterExtBluetoothDevice(@NonNull String realMacAddress, @NonNull BluetoothDevice bluetoothDevice, @Nullable Integer realDiscriminator, @Nullable Integer enableWifi, @Nullable Integer vid, @Nullable Integer pid, @Nullable ScanResult result) {
        this.realMacAddress = realMacAddress;
        this.bluetoothDevice = bluetoothDevice;
        this.realDiscriminator = realDiscriminator;
        this.enableWifi = enableWifi;
        this.vid = vid;
        this.pid = pid;
        this.result = result;
    }

    @NonNull
    public final BluetoothDevice getBluetoothDevice() {
        return this.bluetoothDevice;
    }

    @Nullable
    public final Integer getEnableWifi() {
        return this.enableWifi;
    }

    @Nullable
    public final Integer getPid() {
        return this.pid;
    }

    @Nullable
    public final Integer getRealDiscriminator() {
        return this.realDiscriminator;
    }

    @NonNull
    public final String getRealMacAddress() {
        return this.realMacAddress;
    }

    @Nullable
    public final ScanResult getResult() {
        return this.result;
    }

    @Nullable
    public final Integer getVid() {
        return this.vid;
    }

    public final void setEnableWifi(@Nullable Integer enableWifi) {
        this.enableWifi = enableWifi;
    }

    public final void setPid(@Nullable Integer pid) {
        this.pid = pid;
    }

    public final void setRealMacAddress(@NonNull String realMacAddress) {
        this.realMacAddress = realMacAddress;
    }

    public final void setVid(@Nullable Integer vid) {
        this.vid = vid;
    }

    /** Outcome of pairing this device: the Matter node id it got, or why it failed. Not parcelled. */
    @Nullable
    private Long pairedNodeId;
    @Nullable
    private String pairFailReason;

    /**
     * Stores nodeId and clears any earlier failure reason, so getPairFailReason returns null after
     * this call.
     */
    public final void rspPairDeviceSuccess(long mtDeviceId, long nodeId) {
        this.pairedNodeId = nodeId;
        this.pairFailReason = null;
    }

    /**
     * Clears any earlier node id and keeps reason, which may itself be null. Because of this, the
     * two outcome fields never both hold a value after either call.
     */
    public final void rspPairDeviceFail(@Nullable Long mtDeviceId, @Nullable String reason) {
        this.pairedNodeId = null;
        this.pairFailReason = reason;
    }

    @Nullable
    public final Long getPairedNodeId() {
        return this.pairedNodeId;
    }

    @Nullable
    public final String getPairFailReason() {
        return this.pairFailReason;
    }

    @Override
    @NonNull
    public String toString() {
        String realMacAddress = this.realMacAddress;
        Integer realDiscriminator = this.realDiscriminator;
        Integer enableWifi = this.enableWifi;
        Integer vid = this.vid;
        Integer pid = this.pid;
        StringBuilder sb2 = new StringBuilder("MatterExtBluetoothDevice(realMacAddress='");
        sb2.append(realMacAddress);
        sb2.append("', realDiscriminator=");
        sb2.append(realDiscriminator);
        sb2.append(", enableWifi=");
        sb2.append(enableWifi);
        sb2.append(", vid=");
        sb2.append(vid);
        sb2.append(", pid=");
        sb2.append(pid);
        sb2.append(")");
        return sb2.toString();
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MatterExtBluetoothDevice(String realMacAddress, BluetoothDevice bluetoothDevice, Integer realDiscriminator, Integer enableWifi, Integer vid, Integer pid, ScanResult result, int mask, DefaultConstructorMarker marker) {
        // Bits 8, 16, 32 and 64 reset enableWifi, vid, pid and result to null, and the first three
        // arguments always pass through. Mask 24 (8 + 16), for example, nulls only enableWifi and
        // vid.
        this(realMacAddress, bluetoothDevice, realDiscriminator, (mask & 8) != 0 ? null : enableWifi, (mask & 16) != 0 ? null : vid, (mask & 32) != 0 ? null : pid, (mask & 64) != 0 ? null : result);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.realMacAddress);
        parcel.writeParcelable(this.bluetoothDevice, flags);
        // Each nullable Integer is written as a presence flag: 0 for null, or 1 followed by the
        // value. A null vid takes one int, while vid 5 takes two (1, then 5).
        Integer realDiscriminator = this.realDiscriminator;
        if (realDiscriminator == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(realDiscriminator.intValue());
        }
        Integer enableWifi = this.enableWifi;
        if (enableWifi == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(enableWifi.intValue());
        }
        Integer vid = this.vid;
        if (vid == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(vid.intValue());
        }
        Integer pid = this.pid;
        if (pid == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(pid.intValue());
        }
        // Written last, after the four flagged integers, to match the final argument read in
        // createFromParcel.
        parcel.writeParcelable(this.result, flags);
    }

    public static final class Creator implements Parcelable.Creator<MatterExtBluetoothDevice> {
        @Override
        public final MatterExtBluetoothDevice createFromParcel(Parcel parcel) {
            // Relies on Java evaluating arguments left to right. Each readInt() == 0 test consumes
            // a flag, and the following readInt consumes the value only when that flag was not 0.
            // Reordering these arguments would misalign every later read.
            return new MatterExtBluetoothDevice(parcel.readString(), (BluetoothDevice) parcel.readParcelable(MatterExtBluetoothDevice.class.getClassLoader()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (ScanResult) parcel.readParcelable(MatterExtBluetoothDevice.class.getClassLoader()));
        }

        @Override
        public final MatterExtBluetoothDevice[] newArray(int size) {
            return new MatterExtBluetoothDevice[size];
        }
    }
}
