package app.core;

/** Where a ResultMapper sends the events it produces from a Bus. */
public interface EventSink {
}
