package app.core;

/** Tells a FrameTimer which frame is due and when the next one is. */
public interface FrameScheduler {
    long currentTime();

    boolean isActive();

    int advance(long elapsed, long previousElapsed);

    long computeDelay(long elapsed);
}
