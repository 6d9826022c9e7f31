package app.core;

/** An ASN.1 value holding an ordered list of values (a sequence). */
public interface AsnContainer extends AsnPrimitive {

    ScopeProvider get(int index);

    int size();

    static AsnContainer fromObject(Object obj) {
        return Asn1Sequence.getInstance(obj);
    }
}
