package app.core;

/**
 * Payload obfuscation of the BLE frames: every byte XOR-ed with the key byte (the payload
 * length); applying it twice gives the original bytes back.
 */
public final class AesUtils {
    private AesUtils() {
    }

    public static byte[] transform(byte[] data, byte key) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ key);
        }
        return result;
    }

    /** Undoes transform for a payload of the given length (the key byte). */
    public static byte[] decrypt(byte[] data, int length) {
        return transform(data, (byte) length);
    }

    public static byte[] xor(byte[] data, byte key) {
        return transform(data, key);
    }
}
