/*
 * Invoker that casts instance to RegisterActivity and calls its login-failed method with args[0]
 * after ArgUnwrapper.unwrap. It returns null.
 */
package app.core;

import app.login2.RegisterActivity;

public class LoginFailedAdvice implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ((RegisterActivity) instance).onLoginFailed$$d35f7b751ced658f117761e1331ebe87$$AndroidAOP(ArgUnwrapper.unwrap(args[0]));
        return null;
    }
}
