/*
 * Lets an Invoker caller run updateCountryInfoAop on a LoginActivity target; the args array is
 * never read.
 */
package core;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.updateCountryInfo. */
public class UpdateCountryInfoInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        // The target must be a LoginActivity, or this cast throws ClassCastException.
        LoginActivity activity = (LoginActivity) target;
        activity.updateCountryInfoAop();
        return null;
    }
}
