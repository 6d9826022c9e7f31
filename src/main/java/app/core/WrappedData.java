package app.core;

import app.core.o52;

public class WrappedData implements o52 {
    public o52 wrapped;
    public byte[] data;

    public WrappedData(o52 wrapped, byte[] data) {
        this.wrapped = wrapped;
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }

    public o52 getWrapped() {
        return this.wrapped;
    }
}
