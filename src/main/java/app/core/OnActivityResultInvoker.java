/*
 * Casts the target to RegisterActivity and passes args, in order, as two Integers and an Intent to
 * the renamed body; an argument of the wrong type throws ClassCastException.
 */
package app.core;

import android.content.Intent;

import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.onActivityResult. */
public class OnActivityResultInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        activity.onActivityResult$$6ac5a67c9a8582d890f8722da359bfb0$$AndroidAOP((Integer) args[0], (Integer) args[1], (Intent) args[2]);
        return null;
    }
}
