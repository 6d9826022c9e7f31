package app.core;

/** Anything with an ASN.1 primitive form; every ASN.1 object here is one. */
public interface Asn1Encodable extends ScopeProvider {

    static Asn1Encodable getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Encodable) {
            return (Asn1Encodable) obj;
        }
        if (obj instanceof ScopeProvider) {
            return (Asn1Encodable) ((ScopeProvider) obj).provideScope();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }
}
