package app.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onBleConnectFailed call of AddBluetoothDeviceActivity on to its original body. */
public class OnBleConnectFailedInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onBleConnectFailed$$f2416b5955322e65eefa9da0786a274d$$AndroidAOP((BluetoothDevice) args[0], (BluetoothGatt) args[1], (Integer) args[2]);
        return null;
    }
}
