package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted startCount call of AddBluetoothDeviceActivity on to its original body. */
public class StartCountInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).startCount$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP();
        return null;
    }
}
