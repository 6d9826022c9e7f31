package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onLocSwitchClose call of AddBluetoothDeviceActivity on to its original body. */
public class OnLocSwitchCloseInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onLocSwitchClose$$7fbe0bdb68abec8b09411cfe265bac4d$$AndroidAOP();
        return null;
    }
}
