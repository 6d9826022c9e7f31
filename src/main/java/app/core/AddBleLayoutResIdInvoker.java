package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted getLayoutResId call of AddBluetoothDeviceActivity on to its original body. */
public class AddBleLayoutResIdInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return ((AddBluetoothDeviceActivity) target).getLayoutResId$$01f7809961d91000abc93e83fd4ae4f4$$AndroidAOP();
    }
}
