package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted initStatusBar call of AddBluetoothDeviceActivity on to its original body. */
public class InitStatusBarInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).initStatusBar$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP();
        return null;
    }
}
