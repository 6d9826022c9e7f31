package core;

import android.view.View;

import cn.com.cynoro.tool.dialog.BlePermissionDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the Wi-Fi row of BlePermissionDialog.
 */
public class WifiClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        BlePermissionDialog.setWifiClick$lambda$2$$c276ff2078dfe4ed63e8844066a4a95b$$AndroidAOP((BlePermissionDialog.OnClickCallback) args[0], (View) args[1]);
        return null;
    }
}
