/*
 * Holds a PKCS#12 PFX, whose sequence is version 3, the authenticated safe, then an optional MAC;
 * getInstance and parse read that layout and toASN1Primitive writes it back as DER in the same
 * order.
 */
package app.core;

import java.io.IOException;

/** A PKCS#12 store (version 3): its authenticated safe and, when present, its MAC. */
public class Pfx extends ASN1Object {
    public final ContentInfo contentInfo;
    public final MacData macData;

    public Pfx(ContentInfo contentInfo, MacData macData) {
        this.contentInfo = contentInfo;
        this.macData = macData;
    }

    public static Pfx getInstance(Object obj) {
        // Null gives null, and an existing Pfx comes back as it is.
        if (obj == null || obj instanceof Pfx) {
            return (Pfx) obj;
        }
        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        // The first element must decode to the integer 3; any other version throws
        // IllegalArgumentException.
        if (Asn1Integer.getInstance(seq.getObjectAt(0)).getValue().intValue() != 3) {
            throw new IllegalArgumentException("wrong version for PFX PDU");
        }
        // The MAC is read only when the sequence has exactly three elements; a two-element
        // sequence leaves it null.
        MacData macData = seq.size() == 3 ? MacData.getInstance(seq.getObjectAt(2)) : null;
        return new Pfx(ContentInfo.getInstance(seq.getObjectAt(1)), macData);
    }

    /** Decodes an encoded store (DER or BER). */
    public static Pfx parse(byte[] encoded) throws IOException {
        return getInstance(Asn1Decoder.decode(encoded));
    }

    public ContentInfo getAuthSafe() {
        return contentInfo;
    }

    public MacData getMacData() {
        return macData;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new Asn1Integer(3));
        v.add(contentInfo);
        // Leaving out a null MAC yields the two-element form that getInstance reads back.
        if (macData != null) {
            v.add(macData);
        }
        return new AsnDerSequence(v);
    }
}
