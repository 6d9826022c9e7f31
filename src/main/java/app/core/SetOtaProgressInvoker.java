package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted setOTAProgress call of AddBluetoothDeviceActivity on to its original body. */
public class SetOtaProgressInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).setOTAProgress$$9c1fa7dfe8da48183ecea37e28f2bb45$$AndroidAOP((String) args[0], (Integer) args[1], (Boolean) args[2]);
        return null;
    }
}
