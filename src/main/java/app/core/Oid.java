/*
 * Keeps an object identifier as dotted text, compares and hashes it by that text, and encodes it
 * in DER under tag 0x06.
 */
package app.core;

/**
 * An ASN.1 object identifier in its dotted form ("1.3.6.1"); extend and branch give the identifier of a
 * sub-arc.
 */
public class Oid extends Asn1Value {
    public final String id;

    public Oid(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Oid extend(String arc) {
        return new Oid(id + "." + arc);
    }

    public Oid branch(String arc) {
        return extend(arc);
    }

    @Override
    public boolean equals(Object other) {
        // Only the text counts, so an ObjectIdentifier and an Oid with the same id are equal.
        return other instanceof Oid && id.equals(((Oid) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /** The arcs as DER writes them: the first two as 40 * a + b, each in base 128. */
    public byte[] contents() {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        String[] arcs = id.split("\\.");
        java.math.BigInteger[] values = new java.math.BigInteger[arcs.length - 1];
        values[0] = new java.math.BigInteger(arcs[0]).multiply(java.math.BigInteger.valueOf(40)).add(new java.math.BigInteger(arcs[1]));
        for (int i = 2; i < arcs.length; i++) {
            values[i - 1] = new java.math.BigInteger(arcs[i]);
        }
        for (java.math.BigInteger value : values) {
            // Counts the 7-bit groups, with at least one so that zero still writes a byte. For
            // example, 840 gives two groups, 86 48, and the high bit marks every group except the
            // last.
            int groups = Math.max(1, (value.bitLength() + 6) / 7);
            for (int g = groups - 1; g >= 0; g--) {
                int group = value.shiftRight(g * 7).intValue() & 0x7f;
                bytes.write(g > 0 ? group | 0x80 : group);
            }
        }
        return bytes.toByteArray();
    }

    @Override
    public void encodeTo(AsnOutputStream out) throws java.io.IOException {
        out.writeEncoded(0x06, contents());
    }

    @Override
    public int encodedLength() {
        int length = contents().length;
        return 1 + LengthCodec.getLengthSize(length) + length;
    }

    @Override
    public String toString() {
        return id;
    }
}
