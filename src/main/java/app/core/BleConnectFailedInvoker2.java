/*
 * Forwards a reflective call to OtaCallbackBridge.onBleConnectFailed by casting the first two
 * arguments to the device and the GATT and unwrapping the third as an Integer, and always returns
 * null.
 */
package app.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import app.home2.OtaCallbackBridge;

public class BleConnectFailedInvoker2 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((OtaCallbackBridge) target).onBleConnectFailed((BluetoothDevice) args[0], (BluetoothGatt) args[1], ArgUnwrapper.<Integer>unwrap(args[2]));
        return null;
    }
}
