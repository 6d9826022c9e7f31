package app.core;

/** Names the lock that guards the marked member. */
public @interface GuardedByLock {
    String value();
}
