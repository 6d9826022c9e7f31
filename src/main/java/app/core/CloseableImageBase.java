package app.core;

/** A closeable image that knows its size. */
public abstract class CloseableImageBase extends CloseableImage {

    public abstract int getSizeInBytes();

    public abstract int getWidth();

    public abstract int getHeight();
}
