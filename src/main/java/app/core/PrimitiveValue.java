package app.core;

/** A value a ScopeProvider hands out: an ASN.1 primitive under each of the names callers give it. */
public interface PrimitiveValue extends ASN1Primitive, Asn1Primitive, AsnPrimitive {

    /** The form written out; every primitive here already is in DER form. */
    BaseAsn1Primitive toPrimitive();
}
