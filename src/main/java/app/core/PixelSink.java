package app.core;

/** Receives the pixels a pattern sets. */
public interface PixelSink {
    void set(int x, int y);
}
