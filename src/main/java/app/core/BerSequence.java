package app.core;

/**
 * A sequence that was, or is to be, a BER sequence. It is written in DER, which every BER reader
 * accepts.
 */
public class BerSequence extends AsnSequence {

    public BerSequence(Asn1EncodableVector vector) {
        super(vector);
    }
}
