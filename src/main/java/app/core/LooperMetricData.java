package app.core;

import java.util.Arrays;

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
    public String scene;
    public long startTimeMs;

    /** Zeroes the times and buckets and forgets the scene. */
    public void reset() {
        totalMs = 0;
        jankMs = 0;
        delayMs = 0;
        Arrays.fill(bucketCounts, 0);
        Arrays.fill(bucketMs, 0);
        scene = null;
        startTimeMs = 0;
    }
}
