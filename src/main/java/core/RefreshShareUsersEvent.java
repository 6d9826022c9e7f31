package core;

/** Posted when a device has been shared with one more user: the list of share users is read again. */
public final class RefreshShareUsersEvent {
}
