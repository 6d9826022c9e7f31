package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onDestroy call of AddBluetoothDeviceActivity on to its original body. */
public class AddBleOnDestroyInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onDestroy$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP();
        return null;
    }
}
