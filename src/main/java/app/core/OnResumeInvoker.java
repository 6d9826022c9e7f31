/*
 * Casts the target to RegisterActivity and calls the renamed onResume body with no arguments, so
 * args is ignored.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.onResume. */
public class OnResumeInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        activity.onResume$$c3b12725a16567bff6d697268e064df7$$AndroidAOP();
        return null;
    }
}
