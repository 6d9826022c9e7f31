package app.core;

import android.view.View;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.initView$lambda$5 (args: the activity, then the view). */
public class InitViewLambda5Invoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity.initView$lambda$5$$5378bdad78fe6aa72efcf08cc23da506$$AndroidAOP((RegisterActivity) args[0], (View) args[1]);
        return null;
    }
}
