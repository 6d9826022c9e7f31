package common;

import android.content.Context;
import android.view.View;

import app.core.Invoker;
import cn.com.cynoro.arouter.bean.HomeDevice;
import ota.dialog.ShareMtQrDialog;

/** Runs ShareMtQrDialog.remoteShare, the body of a click that the click tracker wraps. */
public class RemoteShareInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        ShareMtQrDialog.remoteShare((ShareMtQrDialog) args[0], (Context) args[1], (HomeDevice) args[2], (View) args[3]);
        return null;
    }
}
