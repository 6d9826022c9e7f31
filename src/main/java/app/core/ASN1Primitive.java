package app.core;

/** A decoded ASN.1 value. */
public abstract class ASN1Primitive {
}
