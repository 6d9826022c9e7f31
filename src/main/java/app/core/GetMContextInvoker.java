package app.core;

import android.content.Context;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted access$getMContext call of AddBluetoothDeviceActivity on to its original body. */
public class GetMContextInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return AddBluetoothDeviceActivity._access$getMContext$$f522e230fbb2a2aa38e0dda2a8e14246$$AndroidAOP((AddBluetoothDeviceActivity) args[0]);
    }
}
