package app.core;

/**
 * Posted when the WiFi state changed; carries the new state.
 */
public final class WifiStateEvent {
    public final int state;

    public WifiStateEvent(int state) {
        this.state = state;
    }
}
