/*
 * Parses Bluetooth LE advertisement bytes into an immutable record. parseFromBytes walks the
 * length-prefixed fields and gathers flags, service UUIDs, local name, transmit power, service
 * data and manufacturer data in local variables. It then passes them, with the raw array, to the
 * constructor. Any exception during the walk yields a record that holds only the raw bytes and the
 * absent-value markers. Equality depends only on the raw bytes.
 */
package app.core;

import android.os.ParcelUuid;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScanRecord2 {
    public static final String LOG_TAG = "ScanRecord";
    /**
     * parseFromBytes switches on these same numbers written as literals, so changing a constant
     * here does not change parsing.
     */
    public static final int DATA_TYPE_FLAGS = 1;
    public static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL = 2;
    public static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE = 3;
    public static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL = 4;
    public static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE = 5;
    public static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL = 6;
    public static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE = 7;
    public static final int DATA_TYPE_LOCAL_NAME_SHORT = 8;
    public static final int DATA_TYPE_LOCAL_NAME_COMPLETE = 9;
    public static final int DATA_TYPE_TX_POWER_LEVEL = 10;
    public static final int DATA_TYPE_SERVICE_DATA_16_BIT = 22;
    public static final int DATA_TYPE_SERVICE_DATA_32_BIT = 32;
    public static final int DATA_TYPE_SERVICE_DATA_128_BIT = 33;
    public static final int DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 255;
    /**
     * The raw input array, held by reference without copying; equals compares only this field.
     */
    public final byte[] bytes;
    public final int advertiseFlags;
    @androidx.annotation.Nullable
    public final List<ParcelUuid> serviceUuids;
    @androidx.annotation.Nullable
    public final SparseArray<byte[]> manufacturerSpecificData;
    @Nullable
    public final Map<ParcelUuid, byte[]> serviceData;
    public final String deviceName;
    public final int txPowerLevel;

    public int getAdvertiseFlags() {
        return this.advertiseFlags;
    }

    @Nullable
    public List<ParcelUuid> getServiceUuids() {
        return this.serviceUuids;
    }

    @androidx.annotation.Nullable
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return this.manufacturerSpecificData;
    }

    @androidx.annotation.Nullable
    public byte[] getManufacturerSpecificData(int manufacturerId) {
        // Returns null both when no manufacturer data was present at all and when this id has no
        // entry.
        return this.manufacturerSpecificData == null ? null : (byte[])this.manufacturerSpecificData.get(manufacturerId);
    }

    @androidx.annotation.Nullable
    public Map<ParcelUuid, byte[]> getServiceDataMap() {
        return this.serviceData;
    }

    @androidx.annotation.Nullable
    public byte[] getServiceDataForUuid(@NonNull ParcelUuid serviceDataUuid) {
        // Returns null for a null UUID, or when the record carried no service data fields.
        return serviceDataUuid != null && this.serviceData != null ? (byte[])this.serviceData.get(serviceDataUuid) : null;
    }

    public int getTxPowerLevel() {
        return this.txPowerLevel;
    }

    @androidx.annotation.Nullable
    public String getDeviceName() {
        return this.deviceName;
    }

    @androidx.annotation.Nullable
    public byte[] getBytes() {
        return this.bytes;
    }

    public ScanRecord2(@androidx.annotation.Nullable List<ParcelUuid> serviceUuids, @androidx.annotation.Nullable SparseArray<byte[]> manufacturerData, @androidx.annotation.Nullable Map<ParcelUuid, byte[]> serviceData, int advertiseFlags, int txPowerLevel, String localName, byte[] bytes) {
        this.advertiseFlags = advertiseFlags;
        this.serviceUuids = serviceUuids;
        this.manufacturerSpecificData = manufacturerData;
        this.serviceData = serviceData;
        this.deviceName = localName;
        this.txPowerLevel = txPowerLevel;
        this.bytes = bytes;
    }

    @androidx.annotation.Nullable
    public static ScanRecord2 parseFromBytes(@androidx.annotation.Nullable byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        } else {
            int currentPos = 0;
            // -1 marks the flags as absent; it stays that way unless a type 1 field appears.
            int advertiseFlag = -1;
            List<ParcelUuid> serviceUuids = null;
            String localName = null;
            // Integer.MIN_VALUE marks the transmit power as absent, since any real level read
            // below fits in a signed byte.
            int txPowerLevel = -2147483648;
            SparseArray manufacturerData = null;
            Map serviceData = null;

            try {
                while(currentPos < scanRecord.length) {
                    // Each field starts with a length byte, masked to 0..255, that counts the type
                    // byte plus the data; e.g. 02 01 06 gives length 2, type 1, dataLength 1 and
                    // flags 6.
                    int length = scanRecord[currentPos++] & 255;
                    // A zero length ends the walk, so trailing zero padding is never read as
                    // fields.
                    if (length == 0) {
                        break;
                    }

                    int dataLength = length - 1;
                    int fieldType = scanRecord[currentPos++] & 255;
                    byte[] serviceDataUuidBytes;
                    ParcelUuid serviceDataUuid;
                    byte[] serviceDataBytes;
                    switch(fieldType) {
                        case 1:
                            advertiseFlag = scanRecord[currentPos] & 255;
                            break;
                        case 2:
                        case 3:
                            if (serviceUuids == null) {
                                serviceUuids = new ArrayList();
                            }

                            // The position that parseServiceUuid returns is not used here; the
                            // single step after the switch moves to the next field instead.
                            parseServiceUuid(scanRecord, currentPos, dataLength, 2, (List)serviceUuids);
                            break;
                        case 4:
                        case 5:
                            if (serviceUuids == null) {
                                serviceUuids = new ArrayList();
                            }

                            parseServiceUuid(scanRecord, currentPos, dataLength, 4, (List)serviceUuids);
                            break;
                        case 6:
                        case 7:
                            if (serviceUuids == null) {
                                serviceUuids = new ArrayList();
                            }

                            parseServiceUuid(scanRecord, currentPos, dataLength, 16, (List)serviceUuids);
                            break;
                        case 8:
                        case 9:
                            // The name bytes are decoded with the platform default charset.
                            serviceDataUuidBytes = copyOfRange(scanRecord, currentPos, dataLength);
                            localName = new String(serviceDataUuidBytes);
                            break;
                        case 10:
                            // Read as a signed byte without masking, so 0xF4 gives -12; the case
                            // then falls through to the shared break.
                            txPowerLevel = scanRecord[currentPos];
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        default:
                            break;
                        case 22:
                        case 32:
                        case 33:
                            // The UUID width is 2, 4 or 16 bytes for types 22, 32 and 33, and the
                            // rest of the field is payload. E.g. length 5 with type 22 gives
                            // dataLength 4: two UUID bytes and two payload bytes. A repeated UUID
                            // overwrites the earlier entry.
                            int serviceUuidLength = 2;
                            if (fieldType == 32) {
                                serviceUuidLength = 4;
                            } else if (fieldType == 33) {
                                serviceUuidLength = 16;
                            }

                            serviceDataUuidBytes = copyOfRange(scanRecord, currentPos, serviceUuidLength);
                            serviceDataUuid = UuidParser.parseUuid(serviceDataUuidBytes);
                            serviceDataBytes = copyOfRange(scanRecord, currentPos + serviceUuidLength, dataLength - serviceUuidLength);
                            if (serviceData == null) {
                                serviceData = new HashMap();
                            }

                            serviceData.put(serviceDataUuid, serviceDataBytes);
                            break;
                        case 255:
                            // The manufacturer id is two little-endian bytes ahead of the payload.
                            int manufacturerId = ((scanRecord[currentPos + 1] & 255) << 8) + (scanRecord[currentPos] & 255);
                            // The payload follows the two id bytes, so it is dataLength - 2 long;
                            // e.g. data 4C 00 01 gives id 76 and a one-byte payload. A repeated id
                            // overwrites the earlier entry. A field too short for the id bytes
                            // makes the length negative and throws, and the catch below turns that
                            // into the fallback record.
                            serviceDataBytes = copyOfRange(scanRecord, currentPos + 2, dataLength - 2);
                            if (manufacturerData == null) {
                                manufacturerData = new SparseArray();
                            }

                            manufacturerData.put(manufacturerId, serviceDataBytes);
                    }

                    // The cases only read at offsets from currentPos, so this single step moves to
                    // the next field whatever the case did.
                    currentPos += dataLength;
                }

                return new ScanRecord2(serviceUuids, manufacturerData, serviceData, advertiseFlag, txPowerLevel, localName, scanRecord);
            } catch (Exception e) {
                Log.e("ScanRecord", "unable to parse scan record: " + Arrays.toString(scanRecord));
                return new ScanRecord2((List)null, (SparseArray)null, (Map)null, -1, -2147483648, (String)null, scanRecord);
            }
        }
    }

    /**
     * Appends one ParcelUuid per uuidLength-byte chunk and returns the position after the last
     * chunk; e.g. dataLength 4 with uuidLength 2 adds two UUIDs and returns currentPos + 4.
     * dataLength should be a multiple of uuidLength, because the last chunk is always copied at
     * full width.
     */
    public static int parseServiceUuid(@NonNull byte[] scanRecord, int currentPos, int dataLength, int uuidLength, @NonNull List<ParcelUuid> serviceUuids) {
        while(dataLength > 0) {
            byte[] uuidBytes = copyOfRange(scanRecord, currentPos, uuidLength);
            serviceUuids.add(UuidParser.parseUuid(uuidBytes));
            dataLength -= uuidLength;
            currentPos += uuidLength;
        }

        return currentPos;
    }

    public String toString() {
        return "ScanRecord [advertiseFlags=" + this.advertiseFlags + ", serviceUuids=" + this.serviceUuids + ", manufacturerSpecificData=" + RecordFormatter.formatSparseArray(this.manufacturerSpecificData) + ", serviceData=" + RecordFormatter.formatMap(this.serviceData) + ", txPowerLevel=" + this.txPowerLevel + ", deviceName=" + this.deviceName + "]";
    }

    /**
     * Takes a length, not an end index as Arrays.copyOfRange does. A negative length, or a range
     * past the end, throws; e.g. from 3 with length 4 on a 5-byte array.
     */
    public static byte[] copyOfRange(@NonNull byte[] original, int from, int length) {
        byte[] newArray = new byte[length];
        System.arraycopy(original, from, newArray, 0, length);
        return newArray;
    }

    /**
     * Requires an exact class match and then compares the raw bytes with Arrays.equals, so the
     * parsed fields are never compared directly.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ScanRecord2.class == obj.getClass()) {
            ScanRecord2 that = (ScanRecord2)obj;
            return Arrays.equals(this.bytes, that.bytes);
        } else {
            return false;
        }
    }
}
