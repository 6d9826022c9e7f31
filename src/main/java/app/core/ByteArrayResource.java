/*
 * Wraps a non-null byte array as a Glide Resource, reporting the array length as its size.
 */
package app.core;

import androidx.annotation.NonNull;

public class ByteArrayResource implements Resource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Glide's checkNotNull throws at construction, so get and getSize never see null.
        this.data = com.bumptech.glide.util.Preconditions.checkNotNull(data);
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
