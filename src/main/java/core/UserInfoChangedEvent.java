package core;

/** Posted when the signed-in user's info changes. */
public final class UserInfoChangedEvent {
}
