package app.core;

/** An ASN.1 object under the name some callers use; see {@link f0}. */
public abstract class AsnObject extends f0 {
}
