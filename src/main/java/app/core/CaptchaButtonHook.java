/*
 * Invoker that casts the target to RegisterActivity and calls its generated captcha-button status
 * method. It ignores args and returns null.
 */
package app.core;

import app.login2.RegisterActivity;

public class CaptchaButtonHook implements Invoker {

    @Override
    public Object invoke(Object target, Object[] args) {
        final RegisterActivity activity = (RegisterActivity) target;
        activity.updateGetCaptchaBtnStatus$$c3b12725a16567bff6d697268e064df7$$AndroidAOP();
        return null;
    }

}
