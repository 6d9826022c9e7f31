/*
 * Classifies a LooperMetricData snapshot into status flags. A value of 1 marks missing or
 * inconsistent time totals. Otherwise bit 64 marks empty frame counts and bit 128 marks empty
 * frame time, so both empty gives 192.
 */
package com.tencent.bugly.proguard;

import app.core.LooperMetricData;
import app.core.NonNull2;

public final class FrameStatUtils {
    public static int getFrameStatus(LooperMetricData looperMetricData) {
        if (looperMetricData == null) {
            return 1;
        }
        if (isTimeBelow(looperMetricData, 500)) {
            return 1;
        }
        // 64: no frame counts recorded, 128: no frame time recorded
        int i = sum(looperMetricData.bucketCounts) <= 0 ? 64 : 0;
        if (sum(looperMetricData.bucketMs) <= 0) {
            return i | 128;
        }
        return i;
    }

    public static long sum(long[] jArr) {
        long j = 0;
        for (long j2 : jArr) {
            j += j2;
        }
        return j;
    }

    public static boolean hasNegative(long[] jArr) {
        for (long j : jArr) {
            if (j < 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTimeBelow(@NonNull2 LooperMetricData looperMetricData, long j) {
        // True when totalMs is under the threshold, or smaller than jankMs or delayMs. For
        // example, a totalMs of 300 with a threshold of 500 returns true.
        return looperMetricData.totalMs < j || looperMetricData.totalMs < looperMetricData.jankMs || looperMetricData.totalMs < looperMetricData.delayMs;
    }

}
