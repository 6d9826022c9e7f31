/*
 * Invoker that casts the target to LoginActivity, calls getLayoutResIdAop and returns the int
 * boxed through ArgUnwrapper, ignoring args.
 */
package app.core;

import app.login2.LoginActivity;

public class LayoutResIdInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return ArgUnwrapper.boxInt(((LoginActivity) target).getLayoutResIdAop());
    }
}
