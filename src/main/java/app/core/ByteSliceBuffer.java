package app.core;

import app.core.o52;

public class ByteSliceBuffer implements o52
{
    public byte[] data;
    public o52 source;

    public o52 getSource()
    {
        return source;
    }

    public byte[] getData()
    {
        return data;
    }

    public ByteSliceBuffer(
        o52 param,
        byte[]              key)
    {
        this(param, key, 0, key.length);
    }

    public ByteSliceBuffer(
        o52 param,
        byte[]              key,
        int                 offset,
        int                 length)
    {
        this.data = new byte[length];
        this.source = param;

        System.arraycopy(key, offset, this.data, 0, length);
    }
}
