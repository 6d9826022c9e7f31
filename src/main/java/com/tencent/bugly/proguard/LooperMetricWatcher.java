/*
 * Accumulates main-thread frame timing for a named scene into one LooperMetricData record. start
 * resets the record, sets the jank threshold and marks the watcher started and resumed. pause and
 * resume toggle only the resumed flag, and stop clears both flags. Each of these must run on the
 * main looper, and each logs and returns false when called off it or in the wrong state.
 * recordFrame converts each FrameSample to milliseconds and adds it to the total, jank and delay
 * sums, to per-interval buckets and, when set, to a 120-slot ring buffer.
 */
package com.tencent.bugly.proguard;

import android.annotation.SuppressLint;

import com.tencent.bugly.common.utils.AndroidVersion;

import app.core.LooperMetricData;
import app.core.MonitorLog;

public class LooperMetricWatcher {
    /**
     * Frames longer than this many milliseconds count toward jankMs. start replaces the default of
     * 200.
     */
    private long jankThresholdMs = 200;
    boolean isStarted = false;
    private boolean isResumed = false;
    final LooperMetricData meta = new LooperMetricData();
    /**
     * Stays null unless assigned elsewhere; when set, recordFrame keeps the last 120 frame
     * durations and delays in it.
     */
    FrameRingBuffer frameBuffer = null;

    public boolean pause() {
        if (!LooperUtils.isMainLooper()) {
            MonitorLog.logger.i("RMonitor_looper_metric", "pause, not in main looper");
            return false;
        } else if (!this.isStarted || !this.isResumed) {
            MonitorLog.logger.d("RMonitor_looper_metric", "pause, isStarted: " + this.isStarted + ", isResumed: " + this.isResumed);
            return false;
        } else {
			MonitorLog.logger.d("RMonitor_looper_metric", "pause scene: " + this.meta.scene);
            this.isResumed = false;
            return true;
        }
    }

    public final boolean isPaused() {
        // Also true before start and after stop, since isResumed is false in both states.
        return !this.isResumed;
    }

    @SuppressLint({"NewApi"})
    public boolean start(String str, long j) {
        if (AndroidVersion.isOverJellyBean()) {
            if (!LooperUtils.isMainLooper()) {
                MonitorLog.logger.i("RMonitor_looper_metric", "start, not in main looper");
                return false;
            } else if (this.isStarted) {
                MonitorLog.logger.i("RMonitor_looper_metric", "start, has start before.");
                return false;
            } else {
                MonitorLog.logger.d("RMonitor_looper_metric", "start scene: ".concat(String.valueOf(str)));
                this.jankThresholdMs = j;
                // Runs before the flags are set, so every successful start begins a fresh scene
                // record.
                beginScene(str);
                this.isStarted = true;
                this.isResumed = true;
                return true;
            }
        } else {
            MonitorLog.logger.i("RMonitor_looper_metric", "Build.VERSION.SDK_INT is to low.");
            return false;
        }
    }

    public final void recordFrame(FrameSample frameSample) {
        long j;
        int i;
        // Rejects samples with non-positive timestamps or a duration outside 0 to 300 seconds. The
        // start-to-end gap below gets the same bound.
        if (frameSample != null && frameSample.startNanos > 0 && frameSample.endNanos > 0 && frameSample.durationNanos >= 0 && frameSample.durationNanos <= 300000000000L) {
            long j2 = frameSample.endNanos - frameSample.startNanos;
            if (j2 >= 0 && j2 <= 300000000000L) {
                long j3 = j2 + frameSample.durationNanos;
				// Example: a start of 1,000,000,000 and an end of 1,010,000,000 give a 10,000,000
				// ns gap. Adding a 40,000,000 ns duration gives 50,000,000 ns, which is 50 ms and
				// under the default 200 ms threshold.
				long j4 = j3 / 1000000;
                if (j4 >= 0) {
                    if (j4 > this.jankThresholdMs) {
                        this.meta.jankMs += j4;
                    }
                    this.meta.totalMs += j4;
                    if (frameSample.hasMetrics) {
                        int i2 = 0;
                        // 16666667 ns is one frame interval at 60 fps
                        if (j3 > 16666667) {
							// Continuing the example, the delay is 33,333,333 ns, or 33 ms. The
							// bucket index is 2, since 50,000,000 falls just short of three
							// intervals.
							long j5 = j3 - 16666667;
							long j6 = j5 / 1000000;
                            i = (int) (j3 / 16666667);
                            j = j6;
                        } else {
                            i = 0;
                            j = 0;
                        }
                        // Indices past the last bucket are collapsed into it. A negative index is
                        // logged and falls back to bucket 0.
                        if (i >= this.meta.bucketCounts.length) {
                            i2 = this.meta.bucketCounts.length - 1;
                        } else if (i >= 0) {
                            i2 = i;
                        } else {
                            MonitorLog.logger.e("RMonitor_looper_metric", "invalid nanoSecondDelay: ".concat(String.valueOf(j3)));
                        }
                        this.meta.delayMs += j;
                        this.meta.bucketCounts[i2] = this.meta.bucketCounts[i2] + 1;
                        this.meta.bucketMs[i2] = this.meta.bucketMs[i2] + j4;
                        if (this.frameBuffer != null) {
                            this.frameBuffer.lastStartNanos = frameSample.startNanos;
                            if (this.frameBuffer.index >= 0 && this.frameBuffer.index < 120) {
                                this.frameBuffer.durationBuffer[this.frameBuffer.index] = j4;
                                this.frameBuffer.delayBuffer[this.frameBuffer.index] = j;
                            }
                            // The index wraps modulo 120, so once the buffer is full the oldest
                            // slot is overwritten.
                            this.frameBuffer.index = (this.frameBuffer.index + 1) % 120;
                        }
                    }
                }
            }
        }
    }

    public final void beginScene(String str) {
        this.meta.reset();
        this.meta.scene = str;
        this.meta.startTimeMs = System.currentTimeMillis();
    }

    @SuppressLint({"NewApi"})
    public boolean stop() {
        if (!LooperUtils.isMainLooper()) {
            MonitorLog.logger.i("RMonitor_looper_metric", "stop, not in main looper");
            return false;
        } else if (!this.isStarted) {
            MonitorLog.logger.d("RMonitor_looper_metric", "stop, not start yet.");
            return false;
        } else {
            MonitorLog.logger.d("RMonitor_looper_metric", "stop scene: " + this.meta.scene);
            // meta is left untouched here, so the scene's totals remain readable after stopping.
            this.isStarted = false;
            this.isResumed = false;
            return true;
        }
    }

    public boolean resume() {
        if (!LooperUtils.isMainLooper()) {
            MonitorLog.logger.i("RMonitor_looper_metric", "resume, not in main looper");
            return false;
        } else if (!this.isStarted || this.isResumed) {
            MonitorLog.logger.d("RMonitor_looper_metric", "resume, isStarted: " + this.isStarted + ", isResumed: " + this.isResumed);
            return false;
        } else {
			MonitorLog.logger.d("RMonitor_looper_metric", "resume scene: " + this.meta.scene);
            // Succeeds only after a pause; resuming a watcher that is unstarted or already resumed
            // returns false.
            this.isResumed = true;
            return true;
        }
    }
}
