/*
 * Casts the target to RegisterActivity and returns what its
 * createPresenter$$7f6d33e7ac770d144a41234ad65ad127$$AndroidAOP gives; args are never read.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.createCaptchaPresenter. */
public class CreateRegisterPresenterInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        return activity.createPresenter$$7f6d33e7ac770d144a41234ad65ad127$$AndroidAOP();
    }
}
