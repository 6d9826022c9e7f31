package core;

import android.view.View;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.initView$lambda$2 (args: the activity, then the view). */
public class InitViewLambda2Invoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginActivity.initViewLambda2Aop((LoginActivity) args[0], (View) args[1]);
        return null;
    }
}
