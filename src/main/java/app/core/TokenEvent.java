package app.core;

/**
 * A device was removed from an account.
 */
public final class TokenEvent {
    public final String id;
    public final Boolean value;

    public TokenEvent(String id, Boolean value) {
        this.id = id;
        this.value = value;
    }
}
