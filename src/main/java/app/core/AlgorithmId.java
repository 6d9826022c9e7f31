package app.core;

/** An algorithm identifier under the name some callers use; see {@link AlgorithmIdentifier}. */
public class AlgorithmId extends AlgorithmIdentifier {

    public AlgorithmId(Asn1Sequence seq) {
        super(seq);
    }

    public static AlgorithmId getInstance(Object obj) {
        if (obj == null || obj instanceof AlgorithmId) {
            return (AlgorithmId) obj;
        }
        if (obj instanceof AlgorithmIdentifier) {
            return new AlgorithmId(Asn1Sequence.getInstance(((AlgorithmIdentifier) obj).toASN1Primitive()));
        }
        return new AlgorithmId(Asn1Sequence.getInstance(obj));
    }
}
