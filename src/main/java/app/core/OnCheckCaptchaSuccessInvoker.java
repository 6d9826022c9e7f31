/*
 * Casts the target to RegisterActivity and passes args[0] as a String and args[1] as an Integer,
 * in that order, then returns null.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.onCheckCaptchaSuccess. */
public class OnCheckCaptchaSuccessInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        activity.onCheckCaptchaSuccess$$748eff0cf572fcb54fd465d001aee3ed$$AndroidAOP((String) args[0], (Integer) args[1]);
        return null;
    }
}
