package app.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import app.home2.HomeFragment$mIOTACallback$1;

/**
 * Forwards to the connect-failed callback after unwrapping the third argument. Always returns
 * null.
 */
public class BleConnectFailedInvoker2 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((HomeFragment$mIOTACallback$1) target).onBleConnectFailed$$2eb195ee4b0b126def4a8bbed61db2e7$$AndroidAOP((BluetoothDevice) args[0], (BluetoothGatt) args[1], ArgUnwrapper.unwrapArg(args[2]));
        return null;
    }
}
