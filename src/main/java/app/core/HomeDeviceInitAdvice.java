/*
 * Invoker that ignores instance and passes args 0 to 3, cast as dialog, context, device and view,
 * to the static ShareMtQrDialog.localShare; it returns null.
 */
package app.core;

import android.content.Context;
import android.view.View;

import ota.dialog.ShareMtQrDialog;

import cn.com.cynoro.arouter.bean.HomeDevice;

public class HomeDeviceInitAdvice implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ShareMtQrDialog.localShare((ShareMtQrDialog) args[0], (Context) args[1], (HomeDevice) args[2], (View) args[3]);
        return null;
    }
}
