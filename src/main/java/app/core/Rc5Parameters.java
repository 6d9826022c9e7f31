package app.core;

/** An RC5 key and its number of rounds. */
public class Rc5Parameters extends org.spongycastle.crypto.params.RC5Parameters implements CipherParameters {

    public Rc5Parameters(byte[] key, int rounds) {
        super(key, rounds);
    }
}
