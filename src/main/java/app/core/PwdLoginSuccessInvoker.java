package app.core;

import app.model.KeyPair2;

import app.login2.LoginActivity;

public class PwdLoginSuccessInvoker implements Invoker {
    /**
     * Passes args[0], cast to KeyPair2, to the body of LoginActivity.getPwdLoginPublicKeySuccess.
     */
    @Override public Object invoke(Object originThis, Object[] args) {
        ((LoginActivity)originThis).getPwdLoginPublicKeySuccessAop((KeyPair2) args[0]);
        return null;
    }
}
