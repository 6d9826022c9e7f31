package app.core;

/** A message digest: feed bytes with update, read the result with doFinal. */
public interface DigestEngine {
    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
