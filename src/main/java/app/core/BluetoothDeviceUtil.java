/*
 * Bluetooth device helpers taking a DeviceController: the support check reports every device as
 * unsupported, and setting a battery level (0 to 100) has no effect.
 */
package app.core;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public final class BluetoothDeviceUtil {

    public static boolean isDeviceSupported(final DeviceController controller, final @NonNull BluetoothDevice device) {
        return false;
    }

    public static void setBatteryLevel(final DeviceController controller, final @NonNull BluetoothDevice device, final @IntRange(from = 0L, to = 100L) int batteryLevel) {}

}
