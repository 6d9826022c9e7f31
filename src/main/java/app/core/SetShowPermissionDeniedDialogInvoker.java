package app.core;

import android.app.Dialog;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted access$setShowPermissionDeniedDialog$p call of AddBluetoothDeviceActivity on to its original body. */
public class SetShowPermissionDeniedDialogInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        AddBluetoothDeviceActivity._access$setShowPermissionDeniedDialog$p$$bf7ef844005e039596a2775f3de06a8d$$AndroidAOP((AddBluetoothDeviceActivity) args[0], (Dialog) args[1]);
        return null;
    }
}
