package app.core;

import java.util.Timer;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted access$setTimer$p call of AddBluetoothDeviceActivity on to its original body. */
public class SetTimerInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        AddBluetoothDeviceActivity._access$setTimer$p$$51f542d34264a117aa5fa1d0dcc7f1f2$$AndroidAOP((AddBluetoothDeviceActivity) args[0], (Timer) args[1]);
        return null;
    }
}
