package core;

import android.view.View;

import app.scene.dialog.SceneOnoffDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the confirm button of SceneOnoffDialog.
 */
public class ConfirmClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        SceneOnoffDialog.onConfirmClickAop((SceneOnoffDialog) args[0], (View) args[1]);
        return null;
    }
}
