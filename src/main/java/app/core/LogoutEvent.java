package app.core;

/**
 * Posted when the signed-in user changed (logged out or logged in again): the user info shown is read anew.
 */
public final class LogoutEvent {
}
