package app.core;

import android.app.Dialog;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted access$getShowPermissionDeniedDialog$p call of AddBluetoothDeviceActivity on to its original body. */
public class GetShowPermissionDeniedDialogInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return AddBluetoothDeviceActivity._access$getShowPermissionDeniedDialog$p$$c6871d03f46784168c46b68695e3542b$$AndroidAOP((AddBluetoothDeviceActivity) args[0]);
    }
}
