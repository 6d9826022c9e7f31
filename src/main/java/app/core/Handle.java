package app.core;

/** What a ContinuationCallback is attached to. */
public interface Handle {
}
