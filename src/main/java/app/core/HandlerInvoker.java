package app.core;

import android.os.Handler;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted getMHandler call of AddBluetoothDeviceActivity on to its original body. */
public class HandlerInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return ((AddBluetoothDeviceActivity) target).getMHandler$$fde627a6d4a1252185791530fbe2bf44$$AndroidAOP();
    }
}
