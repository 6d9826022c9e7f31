package app.core;

/**
 * An ASN.1 object identifier in its dotted form ("1.3.6.1"); extend and branch give the identifier of a
 * sub-arc.
 */
public class Oid {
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
        return other instanceof Oid && id.equals(((Oid) other).id);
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
