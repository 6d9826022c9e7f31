package app.core;

import garsavo.DeviceSettingActivity;

public class ConnectFailedInvoker implements Invoker {
    @Override
    public Object invoke(Object thisObj, Object[] args) {
        DeviceSettingActivity target = (DeviceSettingActivity) thisObj;
        Object arg0 = args[0];
        // The argument goes through ArgUnwrapper.unwrap before the call, and null is always
        // returned.
        target.onBleConnectFailed$$8e5343d4fc3d70fe96dd4788e41dd484$$AndroidAOP(ArgUnwrapper.unwrap(arg0));
        return null;
    }
}
