package core;

import android.view.View;

import vellelia.UpgradeDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the left button of UpgradeDialog.
 */
public class LeftButtonInterceptor implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        UpgradeDialog.setLeftBtn$lambda$1$$2e4347f3ffbf65a49105142e6298221c$$AndroidAOP((UpgradeDialog.ButtonListener) args[0], (UpgradeDialog) args[1], (View) args[2]);
        return null;
    }
}
