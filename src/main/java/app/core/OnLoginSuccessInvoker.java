/*
 * Casts the target to RegisterActivity and calls the renamed onLoginSuccess body with no
 * arguments, so args goes unused.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.onLoginSuccess. */
public class OnLoginSuccessInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        activity.onLoginSuccess$$c3b12725a16567bff6d697268e064df7$$AndroidAOP();
        return null;
    }
}
