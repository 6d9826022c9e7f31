package app.core;

/** The elements of a sequence, under the name some callers use; see {@link Asn1EncodableVector}. */
public class Asn1Vector extends Asn1EncodableVector {
}
