package core;

import android.view.View;

import app.dialog.MeshCtrlFailDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the close button of MeshCtrlFailDialog.
 */
public class MeshCtrlFailCloseAgent implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        MeshCtrlFailDialog._init_$lambda$1$$c9bf0648f444063a4694214e904c0fa7$$AndroidAOP((MeshCtrlFailDialog) args[0], (View) args[1]);
        return null;
    }
}
