package core;

import android.view.View;

import app.scene.dialog.ExecuteSceneTaskDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the close button of ExecuteSceneTaskDialog.
 */
public class ExecuteTaskClickAop implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        ExecuteSceneTaskDialog._init_$lambda$1$$e0a5dad1d12ef00672571b3c70c25570$$AndroidAOP((ExecuteSceneTaskDialog) args[0], (View) args[1]);
        return null;
    }
}
