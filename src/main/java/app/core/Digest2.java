package app.core;

/**
 * Redeclares the spongycastle Digest methods without adding any behaviour.
 */
public interface Digest2 extends org.spongycastle.crypto.Digest {

    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();

}
