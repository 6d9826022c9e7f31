/*
 * Parses one encoded value from a byte array with a cursor, pos. decode builds one decoder and
 * calls next, which reads the tag and length bytes, copies the contents, and picks a value type by
 * tag. Constructed and context-tagged contents are parsed again by elements, using a fresh decoder
 * over just that slice, so nesting recurses.
 */
package app.core;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Decodes DER, and BER with indefinite lengths (single-byte tags), into the ASN.1 values of this package. */
public final class Asn1Decoder {
    private final byte[] data;
    /**
     * Index of the next unread byte; read and next advance it, and decode checks that it reached
     * the end.
     */
    private int pos;

    private Asn1Decoder(byte[] data, int pos) {
        this.data = data;
        this.pos = pos;
    }

    /** Decodes the one value that the bytes hold. */
    public static PrimitiveValue decode(byte[] data) throws IOException {
        Asn1Decoder decoder = new Asn1Decoder(data, 0);
        PrimitiveValue value = decoder.next();
        // Bytes left after the first complete value are rejected; for example, 05 00 00 fails.
        if (decoder.pos != data.length) {
            throw new IOException("extra data found after object");
        }
        return value;
    }

    private int read() throws IOException {
        if (pos >= data.length) {
            throw new IOException("unexpected end of data");
        }
        // Masked to 0..255 because Java bytes are signed.
        return data[pos++] & 0xff;
    }

    private PrimitiveValue next() throws IOException {
        int tag = read();
        int length = read();
        byte[] contents;
        if (length == 0x80) {
            // BER indefinite length: the contents run up to an end-of-contents marker (00 00)
            if ((tag & 0x20) == 0) {
                throw new IOException("indefinite length primitive encoding encountered");
            }
            int start = pos;
            // Skips whole inner values until the next two bytes are 00 00. When fewer than two
            // bytes remain, next runs and throws at the end of data instead of looping. The
            // skipped values are parsed again later from contents.
            while (pos + 1 >= data.length || data[pos] != 0 || data[pos + 1] != 0) {
                next();
            }
            contents = Arrays.copyOfRange(data, start, pos);
            // Steps over the end-of-contents marker, which is not copied into contents.
            pos += 2;
        } else {
            // Long form: the low seven bits count the length bytes that follow, so 82 01 00 means
            // 0x0100 = 256.
            if (length > 127) {
                int size = length & 0x7f;
                if (size > 4) {
                    throw new IOException("unsupported length encoding");
                }
                length = 0;
                for (int i = 0; i < size; i++) {
                    length = (length << 8) | read();
                }
            }
            // Four length bytes can shift into a negative int, such as 84 80 00 00 00, and that is
            // caught here. Comparing against data.length - pos avoids overflow in pos + length.
            if (length < 0 || length > data.length - pos) {
                throw new IOException("corrupted stream - out of bounds length found: " + length);
            }
            contents = Arrays.copyOfRange(data, pos, pos + length);
            pos += length;
        }
        // Context-specific class: A0 holding one inner value gives explicit tag 0, and primitive
        // 80 keeps its raw contents as octets. A constructed tag with zero or several inner values
        // becomes an implicit sequence.
        if ((tag & 0xC0) == 0x80) {
            if ((tag & 0x20) == 0) {
                return new TaggedObject2(false, tag & 0x1f, new Footer(contents));
            }
            List<ScopeProvider> inner = elements(contents);
            if (inner.size() == 1) {
                return new TaggedObject2(true, tag & 0x1f, inner.get(0));
            }
            return new TaggedObject2(false, tag & 0x1f, new AsnDerSequence(inner.toArray(new ScopeProvider[0])));
        }
        // The switch matches the whole tag byte, so the constructed forms differ: 30 is SEQUENCE
        // and 24 a constructed OCTET STRING, while any other byte, 31 included, becomes Asn1Raw.
        switch (tag) {
            case 0x30:
                return new AsnDerSequence(elements(contents).toArray(new ScopeProvider[0]));
            case 0x02:
                return new Asn1Element(contents);
            case 0x04:
                return new Footer(contents);
            case 0x24:
                // a BER constructed octet string: the octets of its parts, in order
                java.io.ByteArrayOutputStream octets = new java.io.ByteArrayOutputStream();
                for (ScopeProvider part : elements(contents)) {
                    // Each part must decode as an octet string, or the cast throws
                    // ClassCastException.
                    octets.write(((Footer) part).getOctets());
                }
                return new Footer(octets.toByteArray());
            case 0x05:
                return NullValues.INSTANCE;
            case 0x03:
                if (contents.length == 0) {
                    throw new IOException("truncated BIT STRING detected");
                }
                // The first contents byte counts the unused bits in the last byte; 03 02 07 80
                // gives data 80 with 7 unused bits.
                return new BitString(Arrays.copyOfRange(contents, 1, contents.length), contents[0]);
            case 0x0C:
                return new DerString(new String(contents, java.nio.charset.StandardCharsets.UTF_8));
            case 0x17:
            case 0x18:
                return new Asn1Time(tag, new String(contents, java.nio.charset.StandardCharsets.US_ASCII));
            case 0x06:
                return new ObjectIdentifier(oidString(contents));
            default:
                return new Asn1Raw(tag, contents);
        }
    }

    private static List<ScopeProvider> elements(byte[] contents) throws IOException {
        Asn1Decoder decoder = new Asn1Decoder(contents, 0);
        List<ScopeProvider> list = new ArrayList<>();
        while (decoder.pos < contents.length) {
            list.add(decoder.next());
        }
        return list;
    }

    private static String oidString(byte[] contents) {
        StringBuilder id = new StringBuilder();
        BigInteger arc = BigInteger.ZERO;
        boolean first = true;
        for (byte b : contents) {
            // Each byte adds 7 bits and a set high bit means more bytes follow, so 86 48 is
            // 6*128+72 = 840.
            arc = arc.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
            if ((b & 0x80) == 0) {
                if (first) {
                    // The first arc packs 40*X+Y: 0x2A = 42 gives 1.2, and 100 (at least 80) gives
                    // 2.20. So 2A 86 48 86 F7 0D reads as 1.2.840.113549.
                    int top = arc.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : arc.intValue() / 40;
                    id.append(top).append('.').append(arc.subtract(BigInteger.valueOf(top * 40L)));
                    first = false;
                } else {
                    id.append('.').append(arc);
                }
                arc = BigInteger.ZERO;
            }
        }
        return id.toString();
    }
}
