package app.core;

import java.util.Map;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onResponseBlePointData call of AddBluetoothDeviceActivity on to its original body. */
public class OnResponseBlePointDataInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onResponseBlePointData$$880c6ca92136b1dcbc002e9d24bbfc08$$AndroidAOP((String) args[0], (Map<Integer, Object>) args[1]);
        return null;
    }
}
