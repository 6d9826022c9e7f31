package app.core;

import android.view.View;

import app.login2.CaptchaInputActivity;

/** Runs the body of CaptchaInputActivity.initView$lambda$2 (args: the activity, then the view). */
public class NotReceivedClickAopHandler implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        CaptchaInputActivity.initView$lambda$2$$3772cdf98debd9eb4281e78db8bf2921$$AndroidAOP((CaptchaInputActivity) args[0], (View) args[1]);
        return null;
    }
}
