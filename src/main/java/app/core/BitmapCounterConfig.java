package app.core;

/** Settings of the shared BitmapCounter: the most bitmaps it allows. */
public class BitmapCounterConfig {
    public final int maxBitmapCount;

    public BitmapCounterConfig(int maxBitmapCount) {
        this.maxBitmapCount = maxBitmapCount;
    }

    public int getMaxBitmapCount() {
        return maxBitmapCount;
    }
}
