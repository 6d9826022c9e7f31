package app.core;

/**
 * An ASN.1 object identifier ({@link Oid}) under the name these callers use; child and branch give the
 * identifier of a sub-arc.
 */
public class ObjectIdentifier extends Oid {

    public ObjectIdentifier(String id) {
        super(id);
    }

    public ObjectIdentifier child(String arc) {
        return new ObjectIdentifier(id + "." + arc);
    }

    @Override
    public ObjectIdentifier branch(String arc) {
        return child(arc);
    }
}
