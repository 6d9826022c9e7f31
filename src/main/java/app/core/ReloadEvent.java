package app.core;

/**
 * Posted when the unread-message state changed: the message red point is drawn anew.
 */
public final class ReloadEvent {
}
