package app.core;

/** An opened stream that a StreamProvider hands out. */
public interface StreamHandle {
}
