package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted createNonceResult call of AddBluetoothDeviceActivity on to its original body. */
public class CreateNonceResultInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).createNonceResult$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP((String) args[0]);
        return null;
    }
}
