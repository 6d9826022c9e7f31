/*
 * Forwards an invocation to an AddBluetoothDeviceActivity target: it casts param, converts args[0]
 * with ValueConverter.toStr and returns null.
 */
package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

public class DeviceIdResultHandler implements Invoker {
    @Override
    public Object invoke(Object param, Object[] args) {
        AddBluetoothDeviceActivity activity = (AddBluetoothDeviceActivity) param;
        activity.queryDeviceIdResult$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(ValueConverter.toStr(args[0]));
        return null;
    }
}
