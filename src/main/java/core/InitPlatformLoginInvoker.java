/*
 * Runs LoginActivity's initPlatformLogin body on the activity held in target; args are not read,
 * and null is returned.
 */
package core;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.initPlatformLogin. */
public class InitPlatformLoginInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginActivity activity = (LoginActivity) target;
        activity.initPlatformLoginAop();
        return null;
    }
}
