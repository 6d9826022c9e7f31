/*
 * Wraps a byte array as a CryptoParameters value and hands back the same stored array reference.
 */
package app.core;

public class ByteArrayHolder implements CryptoParameters {
    public byte[] data;

    public ByteArrayHolder(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
