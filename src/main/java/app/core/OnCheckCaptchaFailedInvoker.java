/*
 * Casts the target to RegisterActivity, hands args[0] as a String to the renamed body, and returns
 * null because that body yields no result.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.onCheckCaptchaFailed. */
public class OnCheckCaptchaFailedInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        activity.onCheckCaptchaFailed$$d35f7b751ced658f117761e1331ebe87$$AndroidAOP((String) args[0]);
        return null;
    }
}
