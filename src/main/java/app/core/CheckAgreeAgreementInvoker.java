/*
 * Runs RegisterActivity's original checkAgreeAgreement body when the intercepted call goes ahead.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.checkAgreeAgreement. */
public class CheckAgreeAgreementInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        // Passes that body's result back to the caller, and args are not used.
        return activity.checkAgreeAgreement$$436b47280bcb9dc84fa720d39346d92a$$AndroidAOP();
    }
}
