package app.core;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted gotoAppDetailForResult call of AddBluetoothDeviceActivity on to its original body. */
public class GotoAppDetailForResultInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).gotoAppDetailForResult$$16a5b23f8d2856855449e48a442aefb9$$AndroidAOP((ActivityResultLauncher<Intent>) args[0]);
        return null;
    }
}
