package app.core;

import android.view.View;

import app.login2.LoginActivity;

// Forwards the woven click handler call to the activity's generated lambda.
public class InitView14AopInvoker implements Invoker {
    @Override
    public Object invoke(Object context, Object[] args) {
        // args must hold the activity at index 0 and the clicked View at 1.
        LoginActivity.initViewLambda14Aop((LoginActivity) args[0], (View) args[1]);
        return null;
    }
}
