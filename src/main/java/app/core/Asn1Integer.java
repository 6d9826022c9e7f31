/*
 * Holds an INTEGER as its two's-complement big-endian bytes, filled by every constructor. getValue
 * rebuilds the number from those bytes, and encodeTo writes tag 02 followed by them.
 */
package app.core;

import java.io.IOException;
import java.math.BigInteger;

/** An ASN.1 INTEGER. */
public class Asn1Integer extends Asn1Value {
    public final byte[] bytes;

    public Asn1Integer(long value) {
        this(BigInteger.valueOf(value));
    }

    public Asn1Integer(BigInteger value) {
        // toByteArray gives the shortest two's-complement form, so 128 becomes 00 80 and getValue
        // still reads it as positive.
        this.bytes = value.toByteArray();
    }

    /** From the two's-complement contents octets of an encoding. */
    public Asn1Integer(byte[] contents) {
        // Cloned, so later changes to the caller's array do not reach this value.
        this.bytes = contents.clone();
    }

    public static Asn1Integer getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Integer) {
            return (Asn1Integer) obj;
        }
        if (obj instanceof byte[]) {
            try {
                // The bytes must hold one full encoding; a decoded value that is not an integer
                // fails in the recursive call as an illegal object.
                return getInstance(Asn1Decoder.decode((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e);
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    @Override
    public void encodeTo(AsnOutputStream out) throws IOException {
        out.writeEncoded(0x02, bytes);
    }

    @Override
    public int encodedLength() {
        // One tag byte, plus the size of the length field, plus the contents.
        return 1 + LengthCodec.getLengthSize(bytes.length) + bytes.length;
    }

    @Override
    public String toString() {
        return getValue().toString();
    }
}
