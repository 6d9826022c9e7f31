package core;

import android.view.View;

import vellelia.UpgradeDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the right button of UpgradeDialog.
 */
public class RightButtonInterceptor implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        UpgradeDialog.setRightBtn$lambda$2$$2e4347f3ffbf65a49105142e6298221c$$AndroidAOP((UpgradeDialog.ButtonListener) args[0], (UpgradeDialog) args[1], (View) args[2]);
        return null;
    }
}
