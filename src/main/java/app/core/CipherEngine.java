package app.core;

import org.spongycastle.crypto.InvalidCipherTextException;

public interface CipherEngine
{
    /**
     * initialise the cipher.
     *
     * @param forEncryption if true the cipher is initialised for
     *  encryption, if false for decryption.
     * @param params the key and other data required by the cipher.
     */
    public void init(
        boolean             forEncryption,
        CipherParameters     params);

    /**
     * Return the name of the algorithm the cipher implements.
     *
     * @return the name of the algorithm the cipher implements.
     */
    public String getAlgorithmName();

    /**
     * Process the passed in block.
     *
     * @param in the input byte array.
     * @param inOff the offset into the in byte array at which the block to be processed begins.
     * @param inLen the size of the block that will be processed.
     * 
     * @return the resulting processed block.
     */
    public byte[] processBlock(byte[] in, int inOff, int inLen);

    /**
     * Decrypt the passed in block.
     */
    public byte[] decrypt(byte[] remainder, int offset, int length) throws InvalidCipherTextException;
}
