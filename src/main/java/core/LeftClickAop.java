package core;

import android.view.View;

import app.scene.dialog.EditSceneNameDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the left button of EditSceneNameDialog.
 */
public class LeftClickAop implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        EditSceneNameDialog.setLeftBtn$lambda$0$$381ba267480e9aeae15e1f0edd75bb21$$AndroidAOP((EditSceneNameDialog.ButtonClickListener) args[0], (EditSceneNameDialog) args[1], (View) args[2]);
        return null;
    }
}
