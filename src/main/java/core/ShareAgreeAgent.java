package core;

import android.view.View;

import app.core.Supplier;
import app.dialog.ShareReceiverDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the agree button of ShareReceiverDialog.
 */
public class ShareAgreeAgent implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        ShareReceiverDialog.setAgreeListener$lambda$0$$1074471c6b62878d53fe7335f534fef7$$AndroidAOP((Supplier) args[0], (View) args[1]);
        return null;
    }
}
