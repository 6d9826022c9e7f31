package app.core;

/**
 * Data to write to the Bluetooth device with the given address.
 */
public final class DataEvent {
    public final String address;
    public final byte[] data;

    public DataEvent(String address, byte[] data) {
        this.address = address;
        this.data = data;
    }
}
