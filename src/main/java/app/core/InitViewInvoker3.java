/*
 * Invoker that casts its target to RegisterActivity and calls its generated init method, ignoring
 * params and returning null.
 */
package app.core;

import app.login2.RegisterActivity;

public class InitViewInvoker3 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] params) {
        RegisterActivity self = (RegisterActivity) target;
        self.initView$$c3b12725a16567bff6d697268e064df7$$AndroidAOP();
        return null;
    }
}
