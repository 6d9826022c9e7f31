package app.core;

/** A sequence under the name some callers use; see {@link Asn1Sequence}. */
public interface BaseSequence extends AsnContainer {

    ScopeProvider getObjectAt(int index);

    static BaseSequence getInstance(Object obj) {
        return Asn1Sequence.getInstance(obj);
    }
}
