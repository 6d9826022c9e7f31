package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted access$isAddSuccess$p call of AddBluetoothDeviceActivity on to its original body. */
public class IsAddSuccessInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return AddBluetoothDeviceActivity._access$isAddSuccess$p$$e763915614d3218f04f5578a33dd4fc2$$AndroidAOP((AddBluetoothDeviceActivity) args[0]);
    }
}
