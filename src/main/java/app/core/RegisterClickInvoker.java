/*
 * Casts target to RegisterActivity and runs its onClick body, passing the first argument as the
 * clicked View.
 */
package app.core;

import android.view.View;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.onClick. */
public class RegisterClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        // If args[0] is neither a View nor null, the cast throws ClassCastException.
        activity.onClick$$224b0ef2ed5a1243c7c470f73163ac00$$AndroidAOP((View) args[0]);
        return null;
    }
}
