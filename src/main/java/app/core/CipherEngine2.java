/*
 * Byte-array cipher contract: init sets direction and parameters, update processes chunks, and
 * doFinal may throw InvalidCipherTextException.
 */
package app.core;

import org.spongycastle.crypto.InvalidCipherTextException;

public interface CipherEngine2 {

    public void init(boolean forEncryption, CipherParameters params);

    public byte[] doFinal(byte[] input) throws InvalidCipherTextException;

    public byte[] update(byte[] input);
}
