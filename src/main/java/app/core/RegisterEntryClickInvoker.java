package app.core;

import android.view.View;

import app.login2.LoginRegisterActivity;

/** Runs the body of LoginRegisterActivity.initView$lambda$1 (args: the activity, then the view). */
public class RegisterEntryClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginRegisterActivity.initView$lambda$1$$e11b4555e661915b417a30cc50f00a46$$AndroidAOP((LoginRegisterActivity) args[0], (View) args[1]);
        return null;
    }
}
