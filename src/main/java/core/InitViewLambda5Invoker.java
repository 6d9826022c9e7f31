package core;

import android.view.View;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.initView$lambda$5 (args: the activity, then the view). */
public class InitViewLambda5Invoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginActivity.initViewLambda5Aop((LoginActivity) args[0], (View) args[1]);
        return null;
    }
}
