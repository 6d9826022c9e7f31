package common;

import android.view.View;

import app.core.Invoker;
import ota.dialog.ShareMtQrDialog;

/** Runs ShareMtQrDialog.onDismiss, the body of a click that the click tracker wraps. */
public class DismissInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        ShareMtQrDialog.onDismiss((ShareMtQrDialog) args[0], (View) args[1]);
        return null;
    }
}
