/*
 * Casts the target to LoginActivity and runs onLoginSuccessAop without reading args, then returns
 * null.
 */
package core;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.onLoginSuccess. */
public class OnLoginSuccessInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginActivity activity = (LoginActivity) target;
        activity.onLoginSuccessAop();
        return null;
    }
}
