package core;

import android.view.View;

import app.core.Supplier;
import app.dialog.ShareReceiverDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the cancel button of ShareReceiverDialog.
 */
public class ShareCancelAgent implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        ShareReceiverDialog.setCancelLister$lambda$1$$85e2dbc8286e93862625f93cc89ba0ed$$AndroidAOP((ShareReceiverDialog) args[0], (Supplier) args[1], (View) args[2]);
        return null;
    }
}
