/*
 * Casts the target to LoginActivity and passes it args 0 to 2 as request code, result code and
 * intent.
 */
package core;

import android.content.Intent;

import app.core.Invoker;
import app.login2.LoginActivity;

/** Runs the body of LoginActivity.onActivityResult. */
public class OnActivityResultInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginActivity activity = (LoginActivity) target;
        // A null request code or result code throws on unboxing.
        activity.onActivityResultAop((Integer) args[0], (Integer) args[1], (Intent) args[2]);
        return null;
    }
}
