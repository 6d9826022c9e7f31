package app.core;

/** A block cipher: keyed by init, then transforms one block at a time. */
public interface BlockCipher {

    void init(boolean forEncryption, CipherParameters params);

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] in, int inOff, byte[] out, int outOff);

    void reset();
}
