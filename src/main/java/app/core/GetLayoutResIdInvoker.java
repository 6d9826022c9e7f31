/*
 * Casts the target to RegisterActivity and returns what its AndroidAOP-suffixed getLayoutResId
 * method gives; args is not read.
 */
package app.core;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.getLayoutResId. */
public class GetLayoutResIdInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        return activity.getLayoutResId$$a5acc8e48823124984b937186a33b397$$AndroidAOP();
    }
}
