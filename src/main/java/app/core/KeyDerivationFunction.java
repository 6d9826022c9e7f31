package app.core;

/** Derives key bytes from the parameters given to init. */
public interface KeyDerivationFunction {

    void init(EmptyInterface params);

    int generateBytes(byte[] out, int outOff, int len);
}
