/*
 * Casts the target to RegisterActivity and passes the first argument, cast to KeyPair2, to its
 * AndroidAOP-suffixed method, then always returns null.
 */
package app.core;

import app.model.KeyPair2;
import app.login2.RegisterActivity;

/** Runs the body of RegisterActivity.getPwdLoginPublicKeySuccess. */
public class GetPwdLoginPublicKeySuccessInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        RegisterActivity activity = (RegisterActivity) target;
        activity.getPwdLoginPublicKeySuccess$$5a67bed211adfa190b6871820c708c2f$$AndroidAOP((KeyPair2) args[0]);
        return null;
    }
}
