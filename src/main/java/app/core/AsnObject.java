package app.core;

/** An ASN.1 object under the name some callers use; see {@link BaseAsn1Object}. */
public abstract class AsnObject extends BaseAsn1Object {
}
