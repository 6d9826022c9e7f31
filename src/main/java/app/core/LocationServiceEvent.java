package app.core;

/** Asks the app to start its location service. */
public final class LocationServiceEvent {
}
