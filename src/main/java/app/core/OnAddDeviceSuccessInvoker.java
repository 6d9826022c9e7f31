package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted onAddDeviceSuccess call of AddBluetoothDeviceActivity on to its original body. */
public class OnAddDeviceSuccessInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).onAddDeviceSuccess$$40a3395db27c4f9e33ea522209d494fb$$AndroidAOP((HomeDevice) args[0]);
        return null;
    }
}
