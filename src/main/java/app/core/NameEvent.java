package app.core;

/**
 * Shows or hides a toast named by key.
 */
public final class NameEvent {
    public final String key;
    public final boolean visible;

    public NameEvent(String key, boolean visible) {
        this.key = key;
        this.visible = visible;
    }
}
