/*
 * Stand-in for the device command protocol's features (no file of the app holds them). The device's own opcodes
 * are not known: each feature's opcode here is its position, and its data length the bytes its value needs
 * (one for a number, three for an RGB colour), so that commands can be built and read back, not sent to a device.
 */
package protocol;

public enum Feature {
    Power(1),
    Brightness(1),
    SceneMode(1),
    RgbColor(3),
    CreateTimerAction(1),
    UpdateTimerAction(1),
    DeleteTimerAction(1);

    public static final Companion Companion = new Companion();

    private final int byteCount;

    Feature(int byteCount) {
        this.byteCount = byteCount;
    }

    public int getByteCount() {
        return byteCount;
    }

    public int getOpCode(Operation operation) {
        return ordinal() + 1;
    }

    public static final class Companion {
        /** The feature whose opcode the two bytes give (big-endian), or null. */
        public Feature getFeatureType(byte[] code) {
            int value = code.length < 2 ? -1 : ((code[0] & 0xFF) << 8) | (code[1] & 0xFF);
            for (Feature feature : values()) {
                if (feature.getOpCode(Operation.Write) == value) {
                    return feature;
                }
            }
            return null;
        }
    }
}
