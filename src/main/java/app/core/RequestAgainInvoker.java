package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted requestAgain call of AddBluetoothDeviceActivity on to its original body. */
public class RequestAgainInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).requestAgain$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP();
        return null;
    }
}
