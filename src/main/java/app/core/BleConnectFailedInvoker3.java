/*
 * Turns a generic invoke call into onBleConnectFailed on the receiver, passing device, GATT and
 * the third argument converted to int, then returns null.
 */
package app.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import garsavo.OtaCallbackImpl;

public class BleConnectFailedInvoker3 implements Invoker {
    @Override
    public Object invoke(Object thisObject, Object[] allArguments) {
        ((OtaCallbackImpl) thisObject).onBleConnectFailed((BluetoothDevice) allArguments[0], (BluetoothGatt) allArguments[1], ValueConverter.toInt(allArguments[2]));
        return null;
    }
}
