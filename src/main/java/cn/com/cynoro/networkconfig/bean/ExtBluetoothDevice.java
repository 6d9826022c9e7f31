/*
 * Carries a scanned Bluetooth device and the provisioning data gathered for it (binding flag,
 * product and secret strings, mesh address, endpoint, network type) so it can be passed between
 * Android components as a Parcelable. The device and extServiceUUID are required: they go through
 * checkNotNullParameter in the primary constructor and in their setters, while every other field
 * may be null or false. writeToParcel and DeviceCreator.createFromParcel form a matched pair, with
 * the reader consuming values in exactly the order the writer emits them. Nullable Boolean and
 * Integer fields are prefixed by a 0/1 presence marker. meshData and isConnected are set only
 * after construction and do not travel through the parcel or appear in toString.
 */
package cn.com.cynoro.networkconfig.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.AutoParcelable;
import app.core.CheckNotNullKt;
import app.core.DefaultArgsMarker;
import app.core.NonNull2;
import app.core.Nullable2;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

@AutoParcelable
public final class ExtBluetoothDevice implements Parcelable {
    /**
     * A single stateless creator instance serves every unparcelling of this type; the framework
     * finds it by the CREATOR name.
     */
    @NonNull2
    public static final Creator<ExtBluetoothDevice> CREATOR = new DeviceCreator();
    //这是一个蓝牙设备实体类
    @NonNull2
    public BluetoothDevice bluetoothDevice;
    //扩展服务UUID
    @NonNull2
    public String extServiceUUID;
    //是否需要绑定
    @Nullable2
    public Boolean isRequiredBinding;
    //连接设备是否失败，非常规连接
    public boolean isConnectDeviceFail;
    //获取设备本身信息，ProductID，或者secret
    @Nullable2
    public ScanResult scanResult;
    //产品ID
    @Nullable2
    public String productID;
    //或者配网时需要的Secret
    @Nullable2
    public String secret;
    /**
     * 设备单播地址
     */
    @Nullable2
    public Integer unicastAddress;
    /**
     * 设备网络类型
     */
    @Nullable2
    public String networkType;

    //是否是快速配网
    public boolean isFastProvisioning;

    /**
     * 设备的Provision Endpoint
     */
    @Nullable2
    public Integer endPoint;

    /**
     * 设备的 Mesh 数据
     */
    @Nullable2
    public String meshData;

    /**
     * 设备对象记录的连接状态
     */
    public boolean isConnected;

    /**
     * Both required arguments are checked by name before any field is assigned, and the other nine
     * are stored as given. meshData and isConnected stay at null and false, because no constructor
     * takes them.
     */
    public ExtBluetoothDevice(@NonNull2 BluetoothDevice bluetoothDevice, @NonNull2 String extServiceUUID, @Nullable2 Boolean isRequiredBinding, boolean isConnectDeviceFail, @Nullable2 ScanResult scanResult, @Nullable2 String productID, @Nullable2 String secret, @Nullable2 Integer unicastAddress, @Nullable2 String networkType, boolean isFastProvisioning, @Nullable2 Integer endPoint) {
        CheckNotNullKt.checkNotNullParameter(bluetoothDevice, "bluetoothDevice");
        CheckNotNullKt.checkNotNullParameter(extServiceUUID, "extServiceUUID");
        this.bluetoothDevice = bluetoothDevice;
        this.extServiceUUID = extServiceUUID;
        this.isRequiredBinding = isRequiredBinding;
        this.isConnectDeviceFail = isConnectDeviceFail;
        this.scanResult = scanResult;
        this.productID = productID;
        this.secret = secret;
        this.unicastAddress = unicastAddress;
        this.networkType = networkType;
        this.isFastProvisioning = isFastProvisioning;
        this.endPoint = endPoint;
    }

    // Arguments whose bit is set in defaultsMask take their default value
    public ExtBluetoothDevice(BluetoothDevice bluetoothDevice, String extServiceUUID, Boolean isRequiredBinding, boolean isConnectDeviceFail, ScanResult scanResult, String productID, String secret, Integer unicastAddress, String networkType, boolean isFastProvisioning, Integer endPoint, int defaultsMask, DefaultArgsMarker marker) {
        // The bits map to arguments three to eleven: 4 sets isRequiredBinding to Boolean.FALSE, 8
        // sets isConnectDeviceFail to false, and 16, 32, 64, 128 and 256 null out scanResult,
        // productID, secret, unicastAddress and networkType. 512 sets isFastProvisioning to false
        // and 1024 nulls endPoint. Bits 1 and 2 are not consulted, so the device and the UUID must
        // always be passed. For example, mask 36 (4 + 32) gives isRequiredBinding FALSE and
        // productID null and keeps every other argument. marker is not read.
        this(bluetoothDevice, extServiceUUID,
                (defaultsMask & 4) != 0 ? Boolean.FALSE : isRequiredBinding,
                (defaultsMask & 8) != 0 ? false : isConnectDeviceFail,
                (defaultsMask & 16) != 0 ? null : scanResult,
                (defaultsMask & 32) != 0 ? null : productID,
                (defaultsMask & 64) != 0 ? null : secret,
                (defaultsMask & 128) != 0 ? null : unicastAddress,
                (defaultsMask & 256) != 0 ? null : networkType,
                (defaultsMask & 512) != 0 ? false : isFastProvisioning,
                (defaultsMask & 1024) != 0 ? null : endPoint);
    }

    @Nullable2
    public final String getNetworkType() {
        return this.networkType;
    }

    public final boolean isConnectDeviceFail() {
        return this.isConnectDeviceFail;
    }

    public final boolean isFastProvisioning() {
        return this.isFastProvisioning;
    }

    /**
     * Returns a tri-state flag in which null means no value was supplied. The mask constructor's
     * default is Boolean.FALSE, so callers must treat null separately from false.
     */
    @Nullable2
    public final Boolean getRequiredBinding() {
        return this.isRequiredBinding;
    }

    @NonNull2
    public final BluetoothDevice getBluetoothDevice() {
        return this.bluetoothDevice;
    }

    public final void setFastProvisioning(boolean fastProvisioning) {
        this.isFastProvisioning = fastProvisioning;
    }

    @Nullable2
    public final String getProductID() {
        return this.productID;
    }

    /**
     * Keeps the non-null rule for the device after construction; a failed check reports the name
     * <set-?> rather than the field name.
     */
    public final void setBluetoothDevice(@NonNull2 BluetoothDevice bluetoothDevice) {
        CheckNotNullKt.checkNotNullParameter(bluetoothDevice, "<set-?>");
        this.bluetoothDevice = bluetoothDevice;
    }

    public final void setConnectDeviceFail(boolean connectDeviceFail) {
        this.isConnectDeviceFail = connectDeviceFail;
    }

    @Nullable2
    public final ScanResult getScanResult() {
        return this.scanResult;
    }

    public final void setNetworkType(@Nullable2 String networkType) {
        this.networkType = networkType;
    }

    @Nullable2
    public final Integer getEndPoint() {
        return this.endPoint;
    }

    @Nullable2
    public final String getSecret() {
        return this.secret;
    }

    @NonNull2
    public final String getExtServiceUUID() {
        return this.extServiceUUID;
    }

    public final void setProductID(@Nullable2 String productID) {
        this.productID = productID;
    }

    public final void setRequiredBinding(@Nullable2 Boolean requiredBinding) {
        this.isRequiredBinding = requiredBinding;
    }

    public final void setScanResult(@Nullable2 ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public final void setEndPoint(@Nullable2 Integer endPoint) {
        this.endPoint = endPoint;
    }

    public final void setSecret(@Nullable2 String secret) {
        this.secret = secret;
    }

    /**
     * A null value here makes writeToParcel emit only the 0 marker for this field.
     */
    public final void setUnicastAddress(@Nullable2 Integer unicastAddress) {
        this.unicastAddress = unicastAddress;
    }

    /**
     * meshData is reachable only through this setter and the public field. writeToParcel does not
     * write it, so a copy read back from a Parcel has meshData null.
     */
    public final void setMeshData(@Nullable2 String meshData) {
        this.meshData = meshData;
    }

    @Nullable2
    public final Integer getUnicastAddress() {
        return this.unicastAddress;
    }

    /**
     * Applies the same non-null guard as the constructor, so extServiceUUID stays non-null for the
     * life of the object.
     */
    public final void setExtServiceUUID(@NonNull2 String extServiceUUID) {
        CheckNotNullKt.checkNotNullParameter(extServiceUUID, "<set-?>");
        this.extServiceUUID = extServiceUUID;
    }

    @Override
    @NonNull2
    public String toString() {
        // Lists the eleven constructor fields in declaration order and quotes only extServiceUUID;
        // meshData and isConnected are left out.
        return "ExtBluetoothDevice(bluetoothDevice=" + this.bluetoothDevice + ", extServiceUUID='" + this.extServiceUUID + "', isRequiredBinding=" + this.isRequiredBinding + ", isConnectDeviceFail=" + this.isConnectDeviceFail + ", scanResult=" + this.scanResult + ", productID=" + this.productID + ", secret=" + this.secret + ", unicastAddress=" + this.unicastAddress + ", networkType=" + this.networkType + ", isFastProvisioning=" + this.isFastProvisioning + ", endPoint=" + this.endPoint + ")";
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull2 Parcel dest, int flags) {
        CheckNotNullKt.checkNotNullParameter(dest, "dest");
        // The write order is the wire format: device, UUID, binding, fail flag, scan result,
        // productID, secret, unicast address, network type, fast flag, endpoint. createFromParcel
        // reads the same sequence, so adding or moving a field means changing both methods.
        dest.writeParcelable(this.bluetoothDevice, flags);
        dest.writeString(this.extServiceUUID);
        // A null Boolean takes one int (0). A non-null Boolean takes two ints: 1, then 1 for true
        // or 0 for false. This lets null survive the round trip as distinct from FALSE.
        if (this.isRequiredBinding == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.isRequiredBinding ? 1 : 0);
        }

        // Primitive booleans are written as a single 1 or 0 with no presence marker.
        dest.writeInt(this.isConnectDeviceFail ? 1 : 0);
        dest.writeParcelable(this.scanResult, flags);
        dest.writeString(this.productID);
        dest.writeString(this.secret);
        // Uses the same presence-marker scheme for Integer: unicastAddress 5 writes 1 and then 5,
        // while null writes only 0.
        if (this.unicastAddress == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.unicastAddress);
        }

        dest.writeString(this.networkType);
        dest.writeInt(this.isFastProvisioning ? 1 : 0);
        // endPoint is the last value written and matches the last read in createFromParcel.
        if (this.endPoint == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.endPoint);
        }

    }

    public static final class DeviceCreator implements Creator<ExtBluetoothDevice> {
        @Override
        public final ExtBluetoothDevice createFromParcel(Parcel parcel) {
            CheckNotNullKt.checkNotNullParameter(parcel, "parcel");
            // All eleven reads happen inside one constructor call. Java evaluates arguments left
            // to right, so they consume the parcel in writer order. Each ternary reads the
            // presence int first and reads the value int only when the marker is non-zero: markers
            // 1, 7 give endPoint 7, and a lone 0 gives null. Both parcelables load with this
            // class's ClassLoader, and a null device read here reaches the primary constructor's
            // not-null check.
            ExtBluetoothDevice device = new ExtBluetoothDevice((BluetoothDevice) parcel.readParcelable(ExtBluetoothDevice.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? (Boolean) null : (Boolean) (parcel.readInt() != 0), parcel.readInt() != 0, (ScanResult) parcel.readParcelable(ExtBluetoothDevice.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? (Integer) null : (Integer) parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? (Integer) null : (Integer) parcel.readInt());
            return device;
        }

        @Override
        public final ExtBluetoothDevice[] newArray(int size) {
            // Required by Parcelable.Creator for typed arrays; every slot starts as null.
            return new ExtBluetoothDevice[size];
        }
    }
}
