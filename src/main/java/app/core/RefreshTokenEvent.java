package app.core;

/** Asks the app to refresh the user's token. */
public final class RefreshTokenEvent {
}
