package app.core;

import java.util.UUID;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onNotify call of AddBluetoothDeviceActivity on to its original body. */
public class OnNotifyInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onNotify$$0addb548bf2e201691afbec2eafff1d3$$AndroidAOP((String) args[0], (UUID) args[1], (UUID) args[2], (byte[]) args[3]);
        return null;
    }
}
