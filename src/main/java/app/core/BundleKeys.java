package app.core;

/**
 * Keys of the data that events and pages hand on: the device-status websocket puts the device id and the raw
 * message of each device message under these keys in the event it dispatches.
 */
public final class BundleKeys {
    public static final String KEY_DEVICE_ID = "deviceID";
    public static final String KEY_MESSAGE_DATA = "socket_message_result";

    /** The keys of the bundle a device panel opens with (app key and secret, device, product, role, type). */
    public static final BundleKeys INSTANCE = new BundleKeys();

    public String getKeyAppKey() {
        return "appKey";
    }

    public String getKeyAppSecret() {
        return "appSecret";
    }

    public String getKeyProductId() {
        return "productId";
    }

    public String getKeyId() {
        return "id";
    }

    public String getKeyRoleId() {
        return "roleId";
    }

    public String getKeyType() {
        return "type";
    }

    public String getKeyDevice() {
        return "device";
    }

    private BundleKeys() {
    }
}
