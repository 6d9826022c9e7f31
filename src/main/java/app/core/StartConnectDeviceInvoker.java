package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted startConnectDevice call of AddBluetoothDeviceActivity on to its original body. */
public class StartConnectDeviceInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).startConnectDevice$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP();
        return null;
    }
}
