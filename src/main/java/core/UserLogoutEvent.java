package core;

/** Posted when the user signs out. */
public final class UserLogoutEvent {
}
