package app.core;

import cn.com.cynoro.bluetooth.ble.exceptions.BleException;

/**
 * Empty default implementations of the connection callbacks of BleCallback and WriteListener.
 */
public final class ConnectHelper {

    private ConnectHelper() {
    }

    public static void onConnecting(BleCallback self) {
    }

    public static void onServiceDiscovered(BleCallback self) {
    }

    public static void onBleError(WriteListener self, BleException exception) {
    }
}
