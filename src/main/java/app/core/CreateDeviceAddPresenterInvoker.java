package app.core;

import app.home.device.DeviceAddPresenter;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted createPresenter call of AddBluetoothDeviceActivity on to its original body. */
public class CreateDeviceAddPresenterInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return ((AddBluetoothDeviceActivity) target).createPresenter$$764ac17c347703dab141b8785094e328$$AndroidAOP();
    }
}
