package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted showFailRetryDialog call of AddBluetoothDeviceActivity on to its original body. */
public class ShowFailRetryDialogInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).showFailRetryDialog$$18236bda7c2fc32348cb44b882e16763$$AndroidAOP((String) args[0], (String) args[1]);
        return null;
    }
}
