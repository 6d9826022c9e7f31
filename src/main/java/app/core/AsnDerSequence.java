/*
 * A concrete sequence whose four constructors pass their elements straight to the parent type
 * without change.
 */
package app.core;

/** A sequence written in DER. */
public class AsnDerSequence extends AsnSequence {

    public AsnDerSequence() {
    }

    public AsnDerSequence(ScopeProvider element) {
        super(element);
    }

    public AsnDerSequence(ScopeProvider[] elements) {
        super(elements);
    }

    public AsnDerSequence(Asn1EncodableVector vector) {
        super(vector);
    }
}
