/* Stand-in for Bugly (com.tencent.bugly): the timing of one frame, in ns. */
package com.tencent.bugly.proguard;

public class FrameSample {
    public boolean hasMetrics;
    public long startNanos;
    public long endNanos;
    public long durationNanos;
}
