/*
 * Casts the target to LoginActivity and passes args[0] as a ValueHolder to onCodeCallbackAop, then
 * returns null.
 */
package core;

import app.core.Invoker;
import app.core.ValueHolder;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.onCodeCallback. */
public class OnCodeCallbackInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginActivity activity = (LoginActivity) target;
        activity.onCodeCallbackAop((ValueHolder) args[0]);
        return null;
    }
}
