package app.core;

import android.view.View;

import app.login2.RegisterSetPasswordActivity;

/** Runs the body of RegisterSetPasswordActivity.initView$lambda$1 (args: the activity, then the view). */
public class ConfirmClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterSetPasswordActivity.initView$lambda$1$$6ae24bdb878d682496cde2b7e6976402$$AndroidAOP((RegisterSetPasswordActivity) args[0], (View) args[1]);
        return null;
    }
}
