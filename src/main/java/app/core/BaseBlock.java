package app.core;

/** A block of key bytes. */
public class BaseBlock {
    public final byte[] bytes;

    public BaseBlock(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
