/*
 * Bridges an Invoker call to RegisterActivity's suffixed initPlatformLogin method; args go unused.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.initPlatformLogin. */
public class InitPlatformLoginInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        activity.initPlatformLogin$$c3b12725a16567bff6d697268e064df7$$AndroidAOP();
        // The call is void, so the invoker yields null.
        return null;
    }
}
