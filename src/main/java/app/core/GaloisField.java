package app.core;

/** The finite field GF(2^m), elements as ints: the crypto library's GF2mField. */
public class GaloisField extends org.spongycastle.pqc.math.linearalgebra.GF2mField {

    public GaloisField(int degree) {
        super(degree);
    }
}
