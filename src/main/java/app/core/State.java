package app.core;

/** The current state a Configurable reports. */
public interface State {
}
