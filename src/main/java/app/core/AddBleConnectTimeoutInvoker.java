package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted connectTimeout call of AddBluetoothDeviceActivity on to its original body. */
public class AddBleConnectTimeoutInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).connectTimeout$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(ValueConverter.toStr(args[0]));
        return null;
    }
}
