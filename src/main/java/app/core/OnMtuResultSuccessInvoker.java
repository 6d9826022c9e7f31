package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onMTUResultSuccess call of AddBluetoothDeviceActivity on to its original body. */
public class OnMtuResultSuccessInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onMTUResultSuccess$$db1665f5ff709c3d90d7cfc1a11bd0ae$$AndroidAOP((String) args[0], (Integer) args[1]);
        return null;
    }
}
