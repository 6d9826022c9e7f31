package app.core;

/** An ASN.1 primitive under the name some callers use; see {@link ASN1Primitive}. */
public interface AsnPrimitive extends BaseAsn1Primitive {
}
