/*
 * Casts the target to RegisterActivity and returns what its AndroidAOP-suffixed getStartForResult
 * method gives; args is not read.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.getStartForResult. */
public class GetStartForResultInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        return activity.getStartForResult$$09a7da7f75d53fa18f9a24b0c27ef2c8$$AndroidAOP();
    }
}
