package app.core;

/** Posted when a BLE device of the home connects or disconnects. */
public final class ConnectionEvent {
    public final String mac;
    public final boolean connected;

    public ConnectionEvent(String mac, boolean connected) {
        this.mac = mac;
        this.connected = connected;
    }
}
