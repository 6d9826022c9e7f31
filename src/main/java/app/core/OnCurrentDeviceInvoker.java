/*
 * Casts the target to AddBluetoothDeviceActivity and calls its suffixed onCurrentDevice method.
 * The first argument goes through ArgUnwrapper.unwrap and the second through unboxBoolean; the
 * invoker returns null.
 */
package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/**
 * 把拦截到的 onCurrentDevice 调用转发给原方法, 参数先从 Object 转回原类型
 */
public class OnCurrentDeviceInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        AddBluetoothDeviceActivity addBluetoothDeviceActivity = (AddBluetoothDeviceActivity) target;
        addBluetoothDeviceActivity.onCurrentDevice$$50b543f54f5b443fd06d9500b078aadc$$AndroidAOP(ArgUnwrapper.unwrap(args[0]),
                ArgUnwrapper.unboxBoolean(args[1]));
        return null;
    }
}
