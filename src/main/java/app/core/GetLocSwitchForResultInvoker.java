package app.core;

import androidx.activity.result.ActivityResultLauncher;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted access$getLocSwitchForResult$p call of AddBluetoothDeviceActivity on to its original body. */
public class GetLocSwitchForResultInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return AddBluetoothDeviceActivity._access$getLocSwitchForResult$p$$844b5630c9d1bd3087af1a8517383ade$$AndroidAOP((AddBluetoothDeviceActivity) args[0]);
    }
}
