/*
 * Pairs a cipher parameters object with a byte array so both travel as one CipherParameters. Both
 * getters return the stored references as they are.
 */
package app.core;

import org.spongycastle.crypto.CipherParameters;

public class WrappedData implements CipherParameters {
    public CipherParameters wrapped;
    public byte[] data;

    public WrappedData(CipherParameters wrapped, byte[] data) {
        this.wrapped = wrapped;
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }

    public CipherParameters getWrapped() {
        return this.wrapped;
    }
}
