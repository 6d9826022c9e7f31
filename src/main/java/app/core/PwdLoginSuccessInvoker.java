package app.core;

import app.model.KeyPair2;

import app.login2.LoginActivity;

public class PwdLoginSuccessInvoker implements Invoker {
    /**
     * Passes args[0], cast to KeyPair2, to the AndroidAOP-renamed LoginActivity method.
     */
    @Override public Object invoke(Object originThis, Object[] args) {
        ((LoginActivity)originThis).getPwdLoginPublicKeySuccess$$89a636b5f90e88268290ae142efcb4f2$$AndroidAOP((KeyPair2) args[0]);
        return null;
    }
}
