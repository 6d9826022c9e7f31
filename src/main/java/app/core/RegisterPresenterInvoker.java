/*
 * Casts target to RegisterActivity and returns whatever its createPresenter body returns; args is
 * not read.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.createPresenter. */
public class RegisterPresenterInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        return activity.createPresenter$$ca54c9a83456337f19bd3b30943da127$$AndroidAOP();
    }
}
