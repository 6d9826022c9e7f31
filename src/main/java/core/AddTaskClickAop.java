package core;

import android.view.View;

import app.scene.dialog.AddTaskDialog;

import app.core.Invoker;

/**
 * Runs the click handler of the cancel button of AddTaskDialog.
 */
public class AddTaskClickAop implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        AddTaskDialog._init_$lambda$1$$15598fb509a5746990872052ca4c0dcb$$AndroidAOP((AddTaskDialog) args[0], (View) args[1]);
        return null;
    }
}
