/*
 * Casts the target to AddBluetoothDeviceActivity and returns whatever its suffixed createPresenter
 * method returns, ignoring args.
 */
package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/**
 * 把拦截到的 createPresenter 调用转发给原方法
 */
public class CreatePresenterInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        AddBluetoothDeviceActivity addBluetoothDeviceActivity = (AddBluetoothDeviceActivity) target;
        return addBluetoothDeviceActivity.createPresenter$$2acee13ceed1ff4096679f11bf9fadc5$$AndroidAOP();
    }
}
