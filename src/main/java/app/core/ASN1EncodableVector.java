package app.core;

/** The elements of a sequence, under the name some callers use; see {@link Asn1EncodableVector}. */
public class ASN1EncodableVector extends Asn1EncodableVector {
}
