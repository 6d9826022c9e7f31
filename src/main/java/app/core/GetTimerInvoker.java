package app.core;

import java.util.Timer;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted access$getTimer$p call of AddBluetoothDeviceActivity on to its original body. */
public class GetTimerInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return AddBluetoothDeviceActivity._access$getTimer$p$$2f0993132c226ff49301ce8f3a2203e3$$AndroidAOP((AddBluetoothDeviceActivity) args[0]);
    }
}
