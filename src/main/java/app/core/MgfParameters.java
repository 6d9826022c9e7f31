package app.core;

/** The seed of a mask generation function. */
public class MgfParameters extends org.spongycastle.crypto.params.MGFParameters implements EmptyInterface {

    public MgfParameters(byte[] seed) {
        super(seed);
    }
}
