package app.core;

/** A string of bits: the bytes that hold them and how many low bits of the last byte are unused. */
public class BitString extends Asn1Value {
    public final byte[] data;
    public final int padBits;

    public BitString(byte[] data, int padBits) {
        if (padBits < 0 || padBits > 7) {
            throw new IllegalArgumentException("pad bits must be in the range 0 to 7");
        }
        this.data = data.clone();
        this.padBits = padBits;
    }

    /** Whole bytes: no unused bits. */
    public BitString(byte[] data) {
        this(data, 0);
    }

    public static BitString getInstance(Object obj) {
        if (obj == null || obj instanceof BitString) {
            return (BitString) obj;
        }
        if (obj instanceof ScopeProvider && ((ScopeProvider) obj).toASN1Primitive() instanceof BitString) {
            return (BitString) ((ScopeProvider) obj).toASN1Primitive();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public byte[] getBytes() {
        return data.clone();
    }

    /** The first four bytes as an int, the first byte lowest. */
    public int intValue() {
        int value = 0;
        for (int i = 0; i != data.length && i != 4; i++) {
            value |= (data[i] & 0xff) << (8 * i);
        }
        return value;
    }

    public int getPadBits() {
        return padBits;
    }

    @Override
    public void encodeTo(AsnOutputStream out) throws java.io.IOException {
        byte[] contents = new byte[data.length + 1];
        contents[0] = (byte) padBits;
        System.arraycopy(data, 0, contents, 1, data.length);
        out.writeEncoded(0x03, contents);
    }

    @Override
    public int encodedLength() {
        return 1 + LengthCodec.getLengthSize(data.length + 1) + data.length + 1;
    }
}
