package app.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onCharacteristicChanged call of AddBluetoothDeviceActivity on to its original body. */
public class OnCharacteristicChangedInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onCharacteristicChanged$$173993bc7a71e7c04baf54fd34696dba$$AndroidAOP((BluetoothGatt) args[0], (BluetoothGattCharacteristic) args[1]);
        return null;
    }
}
