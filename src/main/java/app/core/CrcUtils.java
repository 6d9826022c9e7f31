package app.core;

/**
 * CRC-16/MODBUS (polynomial 0xA001 reflected, start 0xFFFF) of firmware files.
 */
public final class CrcUtils {
    private CrcUtils() {
    }

    public static short crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return (short) crc;
    }
}
