package app.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onDescriptorWrite call of AddBluetoothDeviceActivity on to its original body. */
public class OnDescriptorWriteInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onDescriptorWrite$$44acae9d7be70fdbcf2106a435320f5b$$AndroidAOP((BluetoothGatt) args[0], (BluetoothGattDescriptor) args[1]);
        return null;
    }
}
