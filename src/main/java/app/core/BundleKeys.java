package app.core;

/**
 * Keys of the data that events and pages hand on: the device-status websocket puts the device id and the raw
 * message of each device message under these keys in the event it dispatches.
 */
public final class BundleKeys {
    public static final String KEY_DEVICE_ID = "deviceID";
    public static final String KEY_MESSAGE_DATA = "socket_message_result";

    private BundleKeys() {
    }
}
