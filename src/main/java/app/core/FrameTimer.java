/*
 * Tracks the running time of a frame-driven animation on the uptime clock and leaves the frame
 * arithmetic to a FrameScheduler. start and stop pause and resume playback by saving how long it
 * has run, so baseTime moves back on restart and elapsed time carries on from where it stopped.
 * advanceFrames reports elapsed time to the scheduler. scheduleNextFrame asks the scheduler for
 * the next delay, sets nextFrameTime from it and marks the timer stopped when the answer is -1.
 */
package app.core;

import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

public final class FrameTimer {
    public long baseTime;
    public boolean started;
    public long timeOffset;
    /**
     * Uptime at which isFrameDue turns true; start sets it to baseTime and stop resets it to 0.
     */
    public long nextFrameTime = 0;
    public long frameElapsed = 0;
    public long startTime = 0;
    public int frameCount = 0;
    public long pausedDuration = 0;
    /**
     * Milliseconds added to every delay the scheduler returns in scheduleNextFrame.
     */
    public long frameInterval = 8;
    /**
     * -1 means no active level, so isFrameDue returns false; start copies pendingLevel into it and
     * stop clears it.
     */
    public int activeLevel = -1;
    public int pendingLevel = -1;

    @NonNull2
    public final FrameScheduler frameScheduler;

    public FrameTimer(@NonNull2 FrameScheduler frameScheduler) {
        Intrinsics.checkNotNullParameter(frameScheduler, "frameScheduler");
        this.frameScheduler = frameScheduler;
    }

    public final void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public final void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public final long getTimeOffset() {
        return this.timeOffset;
    }

    public final void setFrameInterval(long frameInterval) {
        this.frameInterval = frameInterval;
    }

    public final void incrementFrameCount() {
        this.frameCount++;
    }

    public final int getActiveLevel() {
        return this.activeLevel;
    }

    public final long getFrameInterval() {
        return this.frameInterval;
    }

    public final long getSchedulerTime() {
        return this.frameScheduler.currentTime();
    }

    public final boolean isRunning() {
        return this.started;
    }

    public final void start() {
        if (this.started) {
            return;
        }
        // Example: after 500 ms of play, a restart at uptime 10000 gives baseTime 9500, so elapsed
        // time resumes at 500.
        long currentTime = getCurrentTime();
        long paused = this.pausedDuration;
        this.baseTime = currentTime - paused;
        this.nextFrameTime = this.baseTime;
        this.frameElapsed = currentTime - this.startTime;
        this.activeLevel = this.pendingLevel;
        this.started = true;
    }

    public final boolean hasPendingFrame() {
        return this.frameScheduler.isActive();
    }

    public final long getCurrentTime() {
        return SystemClock.uptimeMillis();
    }

    public final void stop() {
        if (this.started) {
            long currentTime = getCurrentTime();
            // Saves the time played so far, which start subtracts from the clock to rebuild
            // baseTime.
            this.pausedDuration = currentTime - this.baseTime;
            this.startTime = currentTime - this.frameElapsed;
            this.baseTime = 0L;
            this.nextFrameTime = 0L;
            // -1 marks the stopped state; advanceFrames clamps it to 0 before passing it on.
            this.frameElapsed = -1L;
            this.activeLevel = -1;
            this.started = false;
        }
    }

    public final void setRunning(boolean running) {
        this.started = running;
    }

    public final int advanceFrames() {
        long currentTime = getCurrentTime();
        // While running, elapsed is the time since baseTime plus timeOffset; while stopped it
        // holds the last value, so the scheduler sees no progress.
        long elapsed = this.started ? (currentTime - this.baseTime) + this.timeOffset : Math.max(this.frameElapsed, 0L);
        int advanced = this.frameScheduler.advance(elapsed, this.frameElapsed);
        this.frameElapsed = elapsed;
        return advanced;
    }

    public final boolean isFrameDue() {
        return this.activeLevel != -1 && getCurrentTime() >= this.nextFrameTime;
    }

    public final long scheduleNextFrame() {
        if (!this.started) {
            return -1L;
        }
        long currentTime = getCurrentTime();
        long delay = this.frameScheduler.computeDelay(currentTime - this.baseTime);
        // -1 from the scheduler means no further frame, and the timer then stops without saving
        // pausedDuration. Otherwise a delay of 40 with an interval of 8 sets nextFrameTime to
        // baseTime + 48 and returns 48.
        if (delay != -1) {
            long nextDelay = delay + this.frameInterval;
            this.nextFrameTime = this.baseTime + nextDelay;
            return nextDelay;
        }
        this.started = false;
        return -1L;
    }
}
