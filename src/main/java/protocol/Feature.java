package protocol;

/**
 * The values a TV light command carries, each with its op code and its value's byte count.
 * The device's real op codes are not in any file; these are this build's own, so a real device would not
 * understand them. Byte counts: a power, brightness or scene value is one byte, a colour (6 hex digits) three;
 * the timer actions' counts show nowhere, so they carry none (0).
 */
public enum Feature {
    Power(0x0001, 1),
    Brightness(0x0002, 1),
    SceneMode(0x0003, 1),
    RgbColor(0x0004, 3),
    CreateTimerAction(0x0005, 0),
    UpdateTimerAction(0x0006, 0),
    DeleteTimerAction(0x0007, 0);

    public static final Companion Companion = new Companion();

    private final int opCode;
    private final int byteCount;

    Feature(int opCode, int byteCount) {
        this.opCode = opCode;
        this.byteCount = byteCount;
    }

    /** The op code of the feature for the operation (Write, the only one, is the feature's code). */
    public final int getOpCode(Operation operation) {
        return opCode;
    }

    public final int getByteCount() {
        return byteCount;
    }

    public static final class Companion {
        /** The feature whose op code the two bytes (big-endian) hold, or null. */
        public final Feature getFeatureType(byte[] code) {
            int value = (code[0] & 0xFF) << 8 | code[1] & 0xFF;
            for (Feature feature : values()) {
                if (feature.opCode == value) {
                    return feature;
                }
            }
            return null;
        }
    }
}
