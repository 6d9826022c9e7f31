package app.core;

/**
 * A switch named by key was turned on or off.
 */
public final class ShareEvent {
    public final String key;
    public final boolean enabled;

    public ShareEvent(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }
}
