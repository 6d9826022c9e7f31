package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/**
 * Casts the receiver and hands the first argument on as the mac string. It always returns null.
 */
public class DisconnectDeviceInvoker implements Invoker {
    @Override
    public Object invoke(Object thisObject, Object[] allArguments) {
        ((AddBluetoothDeviceActivity) thisObject).disConnectDevice$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(ValueConverter.toStr(allArguments[0]));
        return null;
    }
}
