package core;

import android.view.View;

import app.scene.dialog.SceneOnoffDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the cancel button of SceneOnoffDialog.
 */
public class SceneOnoffCancelInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        SceneOnoffDialog.onCancelClickAop((SceneOnoffDialog) args[0], (View) args[1]);
        return null;
    }
}
