package app.core;

import android.os.ParcelUuid;

import java.util.UUID;

/**
 * Reads the service UUIDs of a BLE advertisement: 16- and 32-bit UUIDs are short forms of the Bluetooth base
 * UUID 00000000-0000-1000-8000-00805F9B34FB; all forms are sent little-endian.
 */
public final class UuidParser {
    private static final long BASE_LSB = 0x800000805F9B34FBL;
    private static final long BASE_MSB_LOW = 0x1000L;

    private UuidParser() {
    }

    public static ParcelUuid parseUuid(byte[] bytes) {
        int length = bytes.length;
        if (length != 2 && length != 4 && length != 16) {
            throw new IllegalArgumentException("uuidBytes length invalid - " + length);
        }
        if (length == 16) {
            long lsb = 0;
            long msb = 0;
            for (int i = 7; i >= 0; i--) {
                lsb = (lsb << 8) | (bytes[i] & 0xFF);
                msb = (msb << 8) | (bytes[i + 8] & 0xFF);
            }
            return new ParcelUuid(new UUID(msb, lsb));
        }
        long shortUuid = 0;
        for (int i = length - 1; i >= 0; i--) {
            shortUuid = (shortUuid << 8) | (bytes[i] & 0xFF);
        }
        return new ParcelUuid(new UUID((shortUuid << 32) | BASE_MSB_LOW, BASE_LSB));
    }
}
