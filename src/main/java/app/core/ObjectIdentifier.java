package app.core;

/**
 * An ASN.1 object identifier ({@link Oid}) under the name these callers use; child and branch give the
 * identifier of a sub-arc.
 */
public class ObjectIdentifier extends Oid {

    public ObjectIdentifier(String id) {
        super(id);
    }

    /** An identifier as is, any other Oid by its dotted form, bytes decoded. */
    public static ObjectIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof ObjectIdentifier) {
            return (ObjectIdentifier) obj;
        }
        if (obj instanceof Oid) {
            return new ObjectIdentifier(((Oid) obj).getId());
        }
        if (obj instanceof byte[]) {
            try {
                return getInstance(Asn1Decoder.decode((byte[]) obj));
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("failed to construct object identifier from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public ObjectIdentifier child(String arc) {
        return new ObjectIdentifier(id + "." + arc);
    }

    @Override
    public ObjectIdentifier branch(String arc) {
        return child(arc);
    }
}
