/*
 * Invoker that passes its first two arguments, cast to a click callback and a View, to a static
 * BlePermissionDialog method, then returns null.
 */
package app.core;

import android.view.View;

import cn.com.cynoro.tool.dialog.BlePermissionDialog;

public class BleClickInvoker implements Invoker {
    @Override
    public Object invoke(Object origin, Object[] args) {
        BlePermissionDialog.setBleClick$lambda$1$$c276ff2078dfe4ed63e8844066a4a95b$$AndroidAOP((BlePermissionDialog.OnClickCallback) args[0], (View) args[1]);
        return null;
    }
}
