package app.core;

/** Carries the user's new token. */
public final class UserTokenEvent {
    public final String token;

    public UserTokenEvent(String token) {
        this.token = token;
    }
}
