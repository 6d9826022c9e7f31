/* Stand-in for Bugly (com.tencent.bugly): the duration and delay in ms of the last 120 frames. */
package com.tencent.bugly.proguard;

public class FrameRingBuffer {
    public long lastStartNanos;
    public int index;
    public final long[] durationBuffer = new long[120];
    public final long[] delayBuffer = new long[120];
}
