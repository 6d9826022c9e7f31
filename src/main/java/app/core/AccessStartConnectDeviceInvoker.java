package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted access$startConnectDevice call of AddBluetoothDeviceActivity on to its original body. */
public class AccessStartConnectDeviceInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        AddBluetoothDeviceActivity._access$startConnectDevice$$389ad66fc749430dc34a9cbc6985e41f$$AndroidAOP((AddBluetoothDeviceActivity) args[0]);
        return null;
    }
}
