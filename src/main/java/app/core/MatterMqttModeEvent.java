package app.core;

/** Posted when the Matter MQTT mode (the device-status websocket is reachable) is switched on or off. */
public final class MatterMqttModeEvent {
    public final boolean open;

    public MatterMqttModeEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
