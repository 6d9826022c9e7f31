package app.core;

import android.util.SparseArray;

/**
 * Reads the manufacturer specific data fields of a BLE advertisement (AD type 0xFF), keyed by
 * their 16-bit company id (sent little-endian); a field's value excludes the id.
 */
public final class ScanRecordParser {
    private static final int TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;
    private final SparseArray<byte[]> fields = new SparseArray<>();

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
            pos += 1 + length;
        }
        return parser;
    }

    /** The data of the manufacturer field with this company id, or null. */
    public byte[] getField(int key) {
        return fields.get(key);
    }
}
