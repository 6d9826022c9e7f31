/*
 * Wraps an ASN.1 sequence as an AlgorithmIdentifier for signatures.
 */
package app.core;

/** A signature algorithm identifier; see {@link AlgorithmIdentifier}. */
public class SignatureAlgorithm extends AlgorithmIdentifier {

    public SignatureAlgorithm(Asn1Sequence seq) {
        super(seq);
    }

    /**
     * Passes null and existing instances through unchanged, rebuilds any other AlgorithmIdentifier
     * from its ASN.1 form, and hands everything else to Asn1Sequence.getInstance.
     */
    public static SignatureAlgorithm getInstance(Object obj) {
        if (obj == null || obj instanceof SignatureAlgorithm) {
            return (SignatureAlgorithm) obj;
        }
        if (obj instanceof AlgorithmIdentifier) {
            return new SignatureAlgorithm(Asn1Sequence.getInstance(((AlgorithmIdentifier) obj).toASN1Primitive()));
        }
        return new SignatureAlgorithm(Asn1Sequence.getInstance(obj));
    }
}
