package app.core;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the manufacturer specific data fields of a BLE advertisement (AD type 0xFF), keyed by
 * their 16-bit company id (sent little-endian); a field's value excludes the id.
 */
public final class ScanRecordParser {
    private static final int TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;
    private final SparseArray<byte[]> fields = new SparseArray<>();
    private List<ParcelUuid> serviceUuids;
    private Map<ParcelUuid, byte[]> serviceData;

    private ScanRecordParser() {
    }

    /** An empty parser for null bytes; stops at the first malformed or zero-length structure. */
    public static ScanRecordParser parse(byte[] bytes) {
        ScanRecordParser parser = new ScanRecordParser();
        if (bytes == null) {
            return parser;
        }
        int pos = 0;
        while (pos < bytes.length) {
            int length = bytes[pos] & 0xFF;
            if (length == 0 || pos + 1 + length > bytes.length) {
                break;
            }
            int type = bytes[pos + 1] & 0xFF;
            if (type == TYPE_MANUFACTURER_SPECIFIC_DATA && length >= 3) {
                int companyId = (bytes[pos + 2] & 0xFF) | ((bytes[pos + 3] & 0xFF) << 8);
                byte[] value = new byte[length - 3];
                System.arraycopy(bytes, pos + 4, value, 0, value.length);
                parser.fields.put(companyId, value);
            }
            if (type >= 0x02 && type <= 0x07) {
                parser.addServiceUuids(bytes, pos + 2, length - 1, type <= 0x03 ? 2 : type <= 0x05 ? 4 : 16);
            }
            if ((type == 0x16 || type == 0x20 || type == 0x21) && length > 1) {
                parser.addServiceData(bytes, pos + 2, length - 1, type == 0x16 ? 2 : type == 0x20 ? 4 : 16);
            }
            pos += 1 + length;
        }
        return parser;
    }

    /** Reads the little-endian service UUIDs (16, 32 or 128 bit) of a UUID list field. */
    private void addServiceUuids(byte[] bytes, int start, int length, int size) {
        if (serviceUuids == null) {
            serviceUuids = new ArrayList<>();
        }
        for (int i = start; i + size <= start + length; i += size) {
            serviceUuids.add(readUuid(bytes, i, size));
        }
    }

    /** A little-endian UUID of 2, 4 or 16 bytes; the short ones widened with the Bluetooth base UUID. */
    private static ParcelUuid readUuid(byte[] bytes, int i, int size) {
        if (size == 16) {
            long lsb = 0;
            long msb = 0;
            for (int k = 7; k >= 0; k--) {
                lsb = (lsb << 8) | (bytes[i + k] & 0xFF);
                msb = (msb << 8) | (bytes[i + 8 + k] & 0xFF);
            }
            return new ParcelUuid(new java.util.UUID(msb, lsb));
        }
        long value = 0;
        for (int k = size - 1; k >= 0; k--) {
            value = (value << 8) | (bytes[i + k] & 0xFF);
        }
        return new ParcelUuid(new java.util.UUID((value << 32) | 0x1000L, 0x800000805F9B34FBL));
    }

    /** A service data field: its little-endian UUID (16, 32 or 128 bit), then the data. */
    private void addServiceData(byte[] bytes, int start, int length, int size) {
        if (length < size) {
            return;
        }
        ParcelUuid uuid = readUuid(bytes, start, size);
        byte[] data = new byte[length - size];
        System.arraycopy(bytes, start + size, data, 0, data.length);
        if (serviceData == null) {
            serviceData = new HashMap<>();
        }
        serviceData.put(uuid, data);
    }

    /** The service data fields by their service UUID, or null when the advertisement has none. */
    public Map<ParcelUuid, byte[]> getServiceData() {
        return serviceData;
    }

    /** The data of the manufacturer field with this company id, or null. */
    public byte[] getManufacturerData(int key) {
        return getField(key);
    }

    /** The service UUIDs the advertisement lists, or null when it lists none. */
    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    /** The data of the manufacturer field with this company id, or null. */
    public byte[] getField(int key) {
        return fields.get(key);
    }
}
