package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onBindDeviceResult call of AddBluetoothDeviceActivity on to its original body. */
public class OnBindDeviceResultInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onBindDeviceResult$$50b543f54f5b443fd06d9500b078aadc$$AndroidAOP((String) args[0], (Boolean) args[1]);
        return null;
    }
}
