package app.core;

import android.bluetooth.BluetoothGatt;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted  call of AddBluetoothDeviceActivity on to its original body. */
public class OnMtuChangedInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onMtuChanged$$660d078bae8c130c052e0f88d9f2f30c$$AndroidAOP((BluetoothGatt) args[0], (Integer) args[1]);
        return null;
    }
}
