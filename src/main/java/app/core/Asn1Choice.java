package app.core;

/** Marks an ASN.1 type that is a CHOICE: it is encoded as the one alternative it holds. */
public interface Asn1Choice {
}
