/*
 * Casts the target to LoginActivity and runs onDestroyAop; args is not read and null is returned.
 */
package core;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.onDestroy. */
public class OnDestroyInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginActivity activity = (LoginActivity) target;
        activity.onDestroyAop();
        return null;
    }
}
