/*
 * An AlgorithmIdentifier subclass whose getInstance turns any accepted input into this type.
 */
package app.core;

/** An algorithm identifier under the name some callers use; see {@link AlgorithmIdentifier}. */
public class AlgorithmIdentifier2 extends AlgorithmIdentifier {

    public AlgorithmIdentifier2(ObjectIdentifier algorithm, ScopeProvider parameters) {
        super(algorithm, parameters);
    }

    public AlgorithmIdentifier2(Asn1Sequence seq) {
        super(seq);
    }

    public static AlgorithmIdentifier2 getInstance(Object obj) {
        // null or an existing instance is returned as is.
        if (obj == null || obj instanceof AlgorithmIdentifier2) {
            return (AlgorithmIdentifier2) obj;
        }
        // Any other AlgorithmIdentifier is read again from its ASN.1 primitive as a sequence;
        // Asn1Sequence.getInstance decides what else is accepted.
        if (obj instanceof AlgorithmIdentifier) {
            return new AlgorithmIdentifier2(Asn1Sequence.getInstance(((AlgorithmIdentifier) obj).toASN1Primitive()));
        }
        return new AlgorithmIdentifier2(Asn1Sequence.getInstance(obj));
    }

    public static AlgorithmIdentifier2 fromObject(Object obj) {
        return getInstance(obj);
    }
}
