/*
 * Adapts an Invoker call to the static ShareMtQrDialog.onClick, ignoring target and casting
 * data[0] to data[3] to dialog, device, context and view, then returns null.
 */
package app.core;

import android.content.Context;
import android.view.View;

import ota.dialog.ShareMtQrDialog;

import cn.com.cynoro.arouter.bean.HomeDevice;

public class DeviceViewInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] data) {
        ShareMtQrDialog.onClick(
                (ShareMtQrDialog) data[0],
                (HomeDevice) data[1],
                (Context) data[2],
                (View) data[3]
        );
        return null;
    }
}
