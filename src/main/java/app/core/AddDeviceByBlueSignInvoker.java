package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted addDeviceByBlueSign call of AddBluetoothDeviceActivity on to its original body. */
public class AddDeviceByBlueSignInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).addDeviceByBlueSign$$ca0eccabe7a8940b53e06186c93c6f65$$AndroidAOP((String) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (String) args[5]);
        return null;
    }
}
