/*
 * Runs LoginActivity's createPresenter body on the intercepted activity and passes back the
 * presenter it builds.
 */
package core;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.createPresenter. */
public class CreatePresenterOverrideInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        // The activity comes from target, not from args.
        LoginActivity activity = (LoginActivity) target;
        return activity.createPresenterAop();
    }
}
