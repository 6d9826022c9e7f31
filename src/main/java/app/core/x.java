package app.core;

/** The elements of a sequence, under the name some callers use; see {@link Asn1EncodableVector}. */
public class x extends Asn1EncodableVector {

    public void addElement(ScopeProvider element) {
        add(element);
    }
}
