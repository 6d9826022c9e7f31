/*
 * Receives timer ticks that carry the seconds remaining, the elapsed time and whether the timer
 * has stopped.
 */
package app.core;

/**
 * The elapsed time has no stated unit, unlike secondsLeft.
 */
public interface TimingCallback {
    void onTick(long secondsLeft, long elapsedTime, boolean stopped);
}
