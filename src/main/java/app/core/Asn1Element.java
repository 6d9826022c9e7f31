package app.core;

import java.math.BigInteger;

/** An ASN.1 INTEGER under the name most callers use; see {@link Asn1Integer}. */
public class Asn1Element extends Asn1Integer {

    public Asn1Element(long value) {
        super(value);
    }

    public Asn1Element(BigInteger value) {
        super(value);
    }

    public Asn1Element(byte[] contents) {
        super(contents);
    }

    public static Asn1Element getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Element) {
            return (Asn1Element) obj;
        }
        return new Asn1Element(Asn1Integer.getInstance(obj).bytes);
    }

    public static Asn1Element from(Object obj) {
        return getInstance(obj);
    }

    /** The integer inside a tagged object; implicit tagging holds the integer's contents. */
    public static Asn1Element fromTagged(TaggedValue tagged, boolean explicit) {
        ScopeProvider inner = tagged.getObject();
        if (explicit || inner instanceof Asn1Integer) {
            return getInstance(inner);
        }
        return new Asn1Element(((Footer) inner).getOctets());
    }
}
