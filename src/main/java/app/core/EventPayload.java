package app.core;

/** The data that comes with a device event. */
public interface EventPayload {
}
