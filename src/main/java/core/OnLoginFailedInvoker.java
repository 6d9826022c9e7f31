/*
 * Casts the target to LoginActivity and passes args[0], the failure message as a String, to
 * onLoginFailedAop.
 */
package core;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.onLoginFailed. */
public class OnLoginFailedInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginActivity activity = (LoginActivity) target;
        activity.onLoginFailedAop((String) args[0]);
        return null;
    }
}
