package app.core;

import android.view.View;

import app.login2.LoginActivity;

// Forwards the woven click handler call to the activity's generated lambda.
public class InitView14AopInvoker implements AopInvoker {
    @Override
    public Object invoke(Object context, Object[] args) {
        // args must hold the activity at index 0 and the clicked View at 1.
        LoginActivity.initView$lambda$14$$531e202e138b14e7ac9d2ef262cf79b8$$AndroidAOP((LoginActivity) args[0], (View) args[1]);
        return null;
    }
}
