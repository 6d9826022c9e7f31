package app.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import device.CL$subDeviceOta$1$1$1;

/**
 * Arguments are positional: device, then GATT, then an int converted by ValueConverter. A wrong
 * type fails the cast.
 */
public class BleConnectFailedInvoker3 implements Invoker {
    @Override
    public Object invoke(Object thisObject, Object[] allArguments) {
        ((CL$subDeviceOta$1$1$1) thisObject).onBleConnectFailed$$93b6b1cd20d19dd51ae47288fe6da82a$$AndroidAOP((BluetoothDevice) allArguments[0], (BluetoothGatt) allArguments[1], ValueConverter.toInt(allArguments[2]));
        return null;
    }
}
