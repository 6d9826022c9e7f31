/*
 * Routes a call to DeviceSettingActivity.onBleConnectFailed with the first argument passed through
 * ArgUnwrapper as a String, then returns null.
 */
package app.core;

import garsavo.DeviceSettingActivity;

public class ConnectFailedInvoker implements Invoker {
    @Override
    public Object invoke(Object thisObj, Object[] args) {
        // A receiver of another type fails here with ClassCastException before args is touched.
        DeviceSettingActivity target = (DeviceSettingActivity) thisObj;
        Object arg0 = args[0];
        target.onBleConnectFailed(ArgUnwrapper.<String>unwrap(arg0));
        return null;
    }
}
