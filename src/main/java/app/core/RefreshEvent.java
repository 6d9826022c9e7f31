package app.core;

/**
 * Posted when the logged-in user's info changed.
 */
public final class RefreshEvent {
}
