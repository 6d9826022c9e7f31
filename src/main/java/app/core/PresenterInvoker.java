/*
 * Invoker that casts obj to LoginActivity and returns its createLoginPresenterAop result; params
 * are ignored.
 */
package app.core;

import app.login2.LoginActivity;

public class PresenterInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] params) {
        return ((LoginActivity) obj).createLoginPresenterAop();
    }
}
