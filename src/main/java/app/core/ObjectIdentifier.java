package app.core;

/**
 * An ASN.1 object identifier in its dotted form ("1.2.840"); child and branch give the identifier of a
 * sub-arc.
 */
public class ObjectIdentifier {
    public final String id;

    public ObjectIdentifier(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public ObjectIdentifier child(String arc) {
        return new ObjectIdentifier(id + "." + arc);
    }

    public ObjectIdentifier branch(String arc) {
        return child(arc);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectIdentifier && id.equals(((ObjectIdentifier) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
