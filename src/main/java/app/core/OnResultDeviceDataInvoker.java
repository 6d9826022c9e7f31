package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onResultDeviceData call of AddBluetoothDeviceActivity on to its original body. */
public class OnResultDeviceDataInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onResultDeviceData$$8c236632731b4005fd9070f971675863$$AndroidAOP((String) args[0], (String) args[1], (String) args[2], (Integer) args[3]);
        return null;
    }
}
