package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/**
 * 把拦截到的 createPresenter 调用转发给原方法
 */
public class CreatePresenterInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        AddBluetoothDeviceActivity addBluetoothDeviceActivity = (AddBluetoothDeviceActivity) target;
        return addBluetoothDeviceActivity.createPresenter$$764ac17c347703dab141b8785094e328$$AndroidAOP();
    }
}
