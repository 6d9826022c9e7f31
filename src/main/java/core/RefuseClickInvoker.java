package core;

import android.view.View;

import app.core.Invoker;
import app.alexa.linkresult.AccountLinkActivity;

/** Runs the body of AccountLinkActivity.initView$lambda$1 (args: the activity, then the view). */
public class RefuseClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        AccountLinkActivity.initView$lambda$1$$1c45d41b4d6f251b56135e81a583545f$$AndroidAOP((AccountLinkActivity) args[0], (View) args[1]);
        return null;
    }
}
