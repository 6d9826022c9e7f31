/*
 * Casts the target to LoginActivity and passes args[0], the clicked view, to onClickAop, then
 * returns null.
 */
package core;

import android.view.View;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.onClick. */
public class OnClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginActivity activity = (LoginActivity) target;
        activity.onClickAop((View) args[0]);
        return null;
    }
}
