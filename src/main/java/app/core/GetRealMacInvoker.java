package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted access$getMRealMac$p call of AddBluetoothDeviceActivity on to its original body. */
public class GetRealMacInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return AddBluetoothDeviceActivity._access$getMRealMac$p$$38a1a4c4917f714caa5c6b0ba99bca1c$$AndroidAOP((AddBluetoothDeviceActivity) args[0]);
    }
}
