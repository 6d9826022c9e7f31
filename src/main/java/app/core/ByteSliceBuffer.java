/*
 * Pairs a CipherParameters object with its own copy of a byte range, and can itself be passed on
 * as CipherParameters. The two-argument constructor copies the whole key array. The four-argument
 * one copies length bytes starting at offset, and System.arraycopy throws if that range falls
 * outside key.
 */
package app.core;

import org.spongycastle.crypto.CipherParameters;

public class ByteSliceBuffer implements CipherParameters
{
    public byte[] data;
    public CipherParameters source;

    public CipherParameters getSource()
    {
        return source;
    }

    public byte[] getData()
    {
        return data;
    }

    public ByteSliceBuffer(
        CipherParameters param,
        byte[]              key)
    {
        this(param, key, 0, key.length);
    }

    public ByteSliceBuffer(
        CipherParameters param,
        byte[]              key,
        int                 offset,
        int                 length)
    {
        this.data = new byte[length];
        this.source = param;

        System.arraycopy(key, offset, this.data, 0, length);
    }
}
