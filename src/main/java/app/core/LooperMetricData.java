package app.core;

/**
 * Main-looper frame statistics of one scene: total, jank and delay time in ms, and per bucket
 * (a frame's length in whole 60 fps intervals, the last bucket taking all longer frames) the
 * number of frames and their time in ms.
 */
public final class LooperMetricData {
    public static final int BUCKET_COUNT = 10;

    public long totalMs;
    public long jankMs;
    public long delayMs;
    public final long[] bucketCounts = new long[BUCKET_COUNT];
    public final long[] bucketMs = new long[BUCKET_COUNT];
}
