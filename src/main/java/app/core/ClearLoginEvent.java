package app.core;

/** Asks the app to clear the saved login. */
public final class ClearLoginEvent {
}
