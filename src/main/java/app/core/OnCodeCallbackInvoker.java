/*
 * Forwards a reflective call to the instance method onCodeCallback AOP body on obj, passing
 * objs[0] as a ValueHolder.
 */
package app.core;

import app.login2.RegisterActivity;

public class OnCodeCallbackInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objs) {
        ((RegisterActivity) obj).onCodeCallback$$2a77f89acbc66e438c6fd90b579ddfcb$$AndroidAOP((ValueHolder) objs[0]);
        return null;
    }
}
