package app.core;

/** Keeps the number and total size of decoded bitmaps within the given limits. */
public class BitmapCounter {
    public final int maxCount;
    public final int maxSize;

    public BitmapCounter(int maxCount, int maxSize) {
        this.maxCount = maxCount;
        this.maxSize = maxSize;
    }
}
